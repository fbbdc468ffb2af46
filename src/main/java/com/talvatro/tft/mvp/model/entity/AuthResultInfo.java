/*
 * Result of an authentication check: a result code and a failure message, both Strings. The class
 * declares only a two-argument constructor, so an instance always starts with both values
 * supplied.
 */
package com.talvatro.tft.mvp.model.entity;

public class AuthResultInfo {


    /**
     * authResult : 1
     * authFailMsg : 认证失败原因
     */

    private String authResult;
    private String authFailMsg;

    /**
     * Stores both arguments as given. Nothing checks them, so either may be null.
     */
    public AuthResultInfo(String authResult, String authFailMsg) {
        this.authResult = authResult;
        this.authFailMsg = authFailMsg;
    }

    public String getAuthFailMsg() {
        return authFailMsg;
    }

    public String getAuthResult() {
        return authResult;
    }

    public void setAuthFailMsg(String authFailMsg) {
        this.authFailMsg = authFailMsg;
    }

    public void setAuthResult(String authResult) {
        this.authResult = authResult;
    }
}
