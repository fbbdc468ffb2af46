package com.mellebex.tftsdk.http.bean;

/**
 * The reply TftSDK reports when the SIM's ICCID could not be read.
 */
public class IccidErrorResq {
    private String code = "-2";
    private String info = "获取ICCID失败";
}
