/*
 * Holds one pay account's attributes as thirteen strings with plain getters and setters, and
 * derives a single open/not-open answer from them.
 */
package com.talvatro.tft.mvp.model.entity;

import com.talvatro.tft.app.utils.StringUtil;

import java.io.Serializable;

/**
 * Every field is a String and none is transient, so the whole object goes through Java
 * serialization as is.
 */
public class PayAccountData implements Serializable {
    private String accountId;
    /**
     * capitalNotStop, hasiCard and nflag are strings rather than booleans, so any test on them
     * compares text.
     */
    private String capitalNotStop;
    private String hasiCard;
    private String nflag;
    private String openMoblieNumber;
    private String payType;
    private String profession;
    private String regDate;
    private String signType;
    private String status;
    private String subAccTp;
    private String taccountNo;
    private String userId;

    public String getAccountId() {
        return accountId;
    }

    public String getCapitalNotStop() {
        return capitalNotStop;
    }

    public String getHasiCard() {
        return hasiCard;
    }

    public String getNflag() {
        return nflag;
    }

    public String getOpenMoblieNumber() {
        return openMoblieNumber;
    }

    public String getPayType() {
        return payType;
    }

    public String getProfession() {
        return profession;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getSignType() {
        return signType;
    }

    public String getStatus() {
        return status;
    }

    public String getSubAccTp() {
        return subAccTp;
    }

    public String getTaccountNo() {
        return taccountNo;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Openness rests on accountId alone: the result is whatever StringUtil.isNotEmpty returns for
     * it. status, signType and every other field play no part, so an account with an accountId
     * reports open whatever its status string says.
     */
    public boolean isOpen() {
        return StringUtil.isNotEmpty(getAccountId());
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCapitalNotStop(String capitalNotStop) {
        this.capitalNotStop = capitalNotStop;
    }

    public void setHasiCard(String hasiCard) {
        this.hasiCard = hasiCard;
    }

    public void setNflag(String nflag) {
        this.nflag = nflag;
    }

    public void setOpenMoblieNumber(String openMoblieNumber) {
        this.openMoblieNumber = openMoblieNumber;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubAccTp(String subAccTp) {
        this.subAccTp = subAccTp;
    }

    public void setTaccountNo(String taccountNo) {
        this.taccountNo = taccountNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
