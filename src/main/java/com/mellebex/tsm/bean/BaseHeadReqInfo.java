/*
 * A generic envelope bean for TSM requests. The header fields and a body of type T are filled
 * through setters and read back through getters, with no required order of calls. Any field never
 * set keeps Java's default: null for the Strings and the body, 0 for clientType. toString prints
 * every field, including the body through its own toString.
 */
package com.mellebex.tsm.bean;

/**
 * Envelope of every TSM request: who asks from which phone and app version, and the request body
 * as data.
 */
public class BaseHeadReqInfo<T> {
    /**
     * 0 for the Android client.
     */
    private int clientType;
    private String msisdn;
    private String mobilePhoneModel;
    private String userId;
    private String sysOperation;
    private String currentVersionName;
    private T data;

    /**
     * This reads 0 when setClientType was never called, since an int field starts at zero.
     */
    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getMobilePhoneModel() {
        return mobilePhoneModel;
    }

    public void setMobilePhoneModel(String mobilePhoneModel) {
        this.mobilePhoneModel = mobilePhoneModel;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSysOperation() {
        return sysOperation;
    }

    public void setSysOperation(String sysOperation) {
        this.sysOperation = sysOperation;
    }

    public String getCurrentVersionName() {
        return currentVersionName;
    }

    public void setCurrentVersionName(String currentVersionName) {
        this.currentVersionName = currentVersionName;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // String fields are quoted, and clientType and data are not. An unset String still gets
        // quotes, so an unset msisdn prints as msisdn='null'.
        return "BaseHeadReqInfo{clientType=" + clientType + ", msisdn='" + msisdn + '\''
                + ", mobilePhoneModel='" + mobilePhoneModel + '\'' + ", userId='" + userId + '\''
                + ", sysOperation='" + sysOperation + '\'' + ", currentVersionName='" + currentVersionName + '\''
                + ", data=" + data + '}';
    }
}
