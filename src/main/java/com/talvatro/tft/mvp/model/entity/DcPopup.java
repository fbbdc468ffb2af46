/*
 * Holds a popup record as plain strings, with a getter and a setter for each field. Every setter
 * returns this, so calls can be chained, as in new DcPopup().setCardNo(a).setUserId(b). Nothing is
 * validated or converted: the three time fields and popFlag keep whatever text is set, and an
 * unset field stays null.
 */
package com.talvatro.tft.mvp.model.entity;

public class DcPopup{
    private String batchNo;
    private String cardName;
    private String cardNo;
    private String popupTime;
    private String claimBeginTime;
    private String claimEndTime;
    /**
     * Kept as text; no method here compares it to any value, so its meaning is left to the
     * callers.
     */
    private String popFlag;
    private String url;
    private String userId;

    public String getBatchNo() {
        return batchNo;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getClaimBeginTime() {
        return claimBeginTime;
    }

    public String getClaimEndTime() {
        return claimEndTime;
    }

    public String getPopFlag() {
        return popFlag;
    }

    public String getPopupTime() {
        return popupTime;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Fluent setter: it stores the argument and returns this same instance, not a new object.
     */
    public DcPopup setBatchNo(String batchNo) {
        this.batchNo = batchNo;
        return this;
    }

    public DcPopup setCardName(String cardName) {
        this.cardName = cardName;
        return this;
    }

    public DcPopup setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public DcPopup setClaimBeginTime(String claimBeginTime) {
        this.claimBeginTime = claimBeginTime;
        return this;
    }

    public DcPopup setClaimEndTime(String claimEndTime) {
        this.claimEndTime = claimEndTime;
        return this;
    }

    public DcPopup setPopFlag(String popFlag) {
        this.popFlag = popFlag;
        return this;
    }

    public DcPopup setPopupTime(String popupTime) {
        this.popupTime = popupTime;
        return this;
    }

    public DcPopup setUrl(String url) {
        this.url = url;
        return this;
    }

    public DcPopup setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
