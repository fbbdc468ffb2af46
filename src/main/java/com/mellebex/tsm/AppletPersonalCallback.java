/*
 * Declares no members of its own, only those it inherits from TsmApiBaseCallback.
 */
package com.mellebex.tsm;

public interface AppletPersonalCallback extends TsmApiBaseCallback {

}
