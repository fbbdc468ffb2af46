/*
 * Holds the result code and description parsed from a JSON reply of the wallet service. Both
 * fields stay null until set, and toString prints them quoted for logging.
 */
package com.mellebex.tsm.telecom.swp;

/**
 * 公共基础结果类
 */
public class BaseResponInfo {
    private String resultCode; //结果码
    private String resultDes; //结果描述

    public BaseResponInfo() {
    }

    public String getResultCode() {
        return this.resultCode;
    }

    public String getResultDes() {
        return this.resultDes;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultDes(String resultDes) {
        this.resultDes = resultDes;
    }

    public String toString() {
        return "BaseResponInfo{resultCode='" + this.resultCode + '\'' + ", resultDes='" + this.resultDes + '\'' + '}';
    }
}
