/*
 * Serializable request wrapper carrying client details (client type, version name, phone model,
 * system version, msisdn, user id), a sign string and a payload of type T. Only setSign returns
 * this; the other setters return void.
 */
package com.talvatro.tft.mvp.model.pojo;

import java.io.Serializable;

/**
 * 请求特征实体类
 */

public class RequestBody <T> implements Serializable{
    /**
     * A primitive int, so it is 0 when never set, never null.
     */
    private int clientType;//客户端类型
    private String currentVersionName; //版本号
    /**
     * Java serialization of this object throws NotSerializableException if the data object it
     * holds is not Serializable.
     */
    private T data;
    private String mobilePhoneModel; //系统硬件
    private String msisdn;
    private String sign; //签名
    private String sysOperation; //系统版本号
    private String userId;

    public int getClientType() {
        return clientType;
    }

    public String getCurrentVersionName() {
        return currentVersionName;
    }

    public T getData() {
        return data;
    }

    public String getMobilePhoneModel() {
        return mobilePhoneModel;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getSign() {
        return sign;
    }

    public String getSysOperation() {
        return sysOperation;
    }

    public String getUserId() {
        return userId;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setCurrentVersionName(String currentVersionName) {
        this.currentVersionName = currentVersionName;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMobilePhoneModel(String mobilePhoneModel) {
        this.mobilePhoneModel = mobilePhoneModel;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Returns this, so the signature can be attached at the end of an expression and the same
     * object passed on; the sign is stored as given and not computed here.
     */
    public RequestBody<T> setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public void setSysOperation(String sysOperation) {
        this.sysOperation = sysOperation;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
