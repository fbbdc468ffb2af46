/*
 * Callback interface reporting only whether an operation succeeded, as a boolean.
 */
package com.mellebex.tsm;

public interface TsmApiBaseCallback {
    void result(boolean isSuccess);
}
