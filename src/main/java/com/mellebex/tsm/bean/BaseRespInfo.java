/*
 * Empty base type that the response beans extend; it declares no fields or methods.
 */
package com.mellebex.tsm.bean;

public class BaseRespInfo {

}
