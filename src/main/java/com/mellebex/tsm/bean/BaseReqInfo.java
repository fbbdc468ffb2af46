package com.mellebex.tsm.bean;

/**
 * Declares no members; every request body here extends it to share one supertype, as the
 * responses share BaseRespInfo.
 */
public class BaseReqInfo {
}
