/*
 * Carries a phone number, serial number, application id and verification code, plus a pay type,
 * user id and an entrance int. Gson writes the first four under upper-case keys taken from
 * SerializedName. entrance is meant to hold one of the two public constants.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import com.google.gson.annotations.SerializedName;

public class DcepSignParams {

    /**
     * The entrance codes are plain ints, 1 and 2. If the empty constructor is used and setEntrance
     * is never called, entrance stays 0, which matches neither constant.
     */
    public static final int ENTRANCE_QUICK_PAYMENT = 1;
    public static final int ENTRANCE_DCEP = 2;
    @SerializedName("PHONENO")
    private String phoneNo;
    @SerializedName("SERIALNO")
    private String serialNo;
    @SerializedName("APPLYID")
    private String applyId;
    @SerializedName("VERIFYCODE")
    private String verifyCode;
    private String payType;
    private String userId;
    //重定向到二维码需要的入口
    private int entrance;

    public DcepSignParams() {
    }

    public String getApplyId() {
        return applyId;
    }

    public int getEntrance() {
        return entrance;
    }

    public String getPayType() {
        return payType;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    /**
     * The only setter in this class that returns this, so entrance can be chained right after
     * construction. The other fields need separate statements.
     */
    public DcepSignParams setEntrance(int entrance) {
        this.entrance = entrance;
        return this;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    /**
     * Takes all seven values in declaration order, ending with the entrance int.
     */
    public DcepSignParams(String phoneNo, String serialNo, String applyId, String verifyCode, String payType, String userId, int entrance) {
        this.phoneNo = phoneNo;
        this.serialNo = serialNo;
        this.applyId = applyId;
        this.verifyCode = verifyCode;
        this.payType = payType;
        this.userId = userId;
        this.entrance = entrance;
    }
}
