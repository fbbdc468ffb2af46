/*
 * Carries the outcome of a completed real-name check: channel code and channel name, user id,
 * phone, name, ID card number, an optional bank card and the grant code for that check. The
 * seven-argument constructor sets every field except bankCard, which stays null until setBankCard
 * is called. Each field has a plain getter and setter.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 实名认证传入服务器的参数
 */
public class RealNameResultParams {
    private String authChannel;
    private String authChannelName; //认证类型，bankAuth-银行：1、alipay-支付宝：2
    private String userId;
    private String phoneNo;
    private String realName;
    private String idCard;
    private String bankCard;
    private String grantCode; //授权码： 唯一标识，每次认证的码不同，每次认证的时候由支付宝或者银行传过来

    /**
     * All seven arguments are Strings, so swapping two of them, such as phoneNo and realName,
     * still compiles; the order is authChannel, authChannelName, userId, phoneNo, realName,
     * idCard, grantCode.
     */
    public RealNameResultParams(String authChannel, String authChannelName, String userId, String phoneNo, String realName, String idCard, String grantCode) {
        this.authChannel = authChannel;
        this.authChannelName = authChannelName;
        this.userId = userId;
        this.phoneNo = phoneNo;
        this.realName = realName;
        this.idCard = idCard;
        this.grantCode = grantCode;
    }

    public String getAuthChannel() {
        return authChannel;
    }

    public String getAuthChannelName() {
        return authChannelName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getGrantCode() {
        return grantCode;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserId() {
        return userId;
    }

    public void setAuthChannel(String authChannel) {
        this.authChannel = authChannel;
    }

    public void setAuthChannelName(String authChannelName) {
        this.authChannelName = authChannelName;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setGrantCode(String grantCode) {
        this.grantCode = grantCode;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
