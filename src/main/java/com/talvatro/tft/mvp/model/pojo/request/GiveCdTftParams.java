/*
 * Carries a phone number and a client type code, set through the two-argument constructor or the
 * setters.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class GiveCdTftParams {

    /**
     * 手机号
     */
    private String phoneNo;
    /**
     * 客户端类型编码
     */
    private String clientType;

    /**
     * The phone number comes first, the client type second. Both are Strings, so swapped arguments
     * still compile.
     */
    public GiveCdTftParams(String phoneNo, String clientType) {
        this.phoneNo = phoneNo;
        this.clientType = clientType;
    }

    public String getClientType() {
        return clientType;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * Leaves both fields null until the setters run.
     */
    public GiveCdTftParams() {
    }
}
