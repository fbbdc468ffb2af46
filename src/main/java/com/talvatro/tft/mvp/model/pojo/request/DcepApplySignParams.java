/*
 * Carries a phone number, id type, user name and id number, plus a pay type, user id and a wallet
 * switch flag. Gson writes the first four under upper-case keys taken from SerializedName, and the
 * other three under their field names.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import com.google.gson.annotations.SerializedName;

public class DcepApplySignParams {
    /**
     * The JSON keys come from these annotations, so renaming the Java fields leaves the keys that
     * are sent unchanged.
     */
    @SerializedName("PHONENO")
    private String phoneNo;
    @SerializedName("IDTYPE")
    private String idType;
    @SerializedName("USERNAME")
    private String username;
    @SerializedName("IDNUMBER")
    private String idNumber;
    private String payType;
    private String userId;
    //钱包开关状态（1：注销，0：生效）
    private int walletCancelResign;

    /**
     * With this constructor, walletCancelResign stays 0 until it is set, which is the active state
     * according to the field note.
     */
    public DcepApplySignParams() {
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIdType() {
        return idType;
    }

    public String getPayType() {
        return payType;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public int getWalletCancelResign() {
        return walletCancelResign;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWalletCancelResign(int walletCancelResign) {
        this.walletCancelResign = walletCancelResign;
    }

    /**
     * Takes all seven values in declaration order. The first four are all Strings, so swapping any
     * two of them would still compile without an error.
     */
    public DcepApplySignParams(String phoneNo, String idType, String username, String idNumber, String payType, String userId, int walletCancelResign) {
        this.phoneNo = phoneNo;
        this.idType = idType;
        this.username = username;
        this.idNumber = idNumber;
        this.payType = payType;
        this.userId = userId;
        this.walletCancelResign = walletCancelResign;
    }
}
