/*
 * Request body for applying to delete a card, carrying the applet AID, card balance, card number,
 * phone and seid.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class ApplyDeleteCardParams {

    /** 小程序id **/
    private String appletAID;

    /** 卡余额[单位：分] **/
    private int cardBalance;

    /** 卡号 **/
    private String cardNo;

    /** 手机号 **/
    private String phone;

    private String seid;

    /**
     * Takes the arguments in the same order the fields are declared. cardBalance is an int in fen,
     * so a balance of 12.50 is passed as 1250.
     */
    public ApplyDeleteCardParams(String appletAID, int cardBalance, String cardNo, String phone, String seid) {
        this.appletAID = appletAID;
        this.cardBalance = cardBalance;
        this.cardNo = cardNo;
        this.phone = phone;
        this.seid = seid;
    }

    public String getAppletAID() {
        return appletAID;
    }

    public int getCardBalance() {
        return cardBalance;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getSeid() {
        return seid;
    }

    public void setAppletAID(String appletAID) {
        this.appletAID = appletAID;
    }

    public void setCardBalance(int cardBalance) {
        this.cardBalance = cardBalance;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSeid(String seid) {
        this.seid = seid;
    }

    /**
     * Leaves cardBalance at 0 and every string null until the setters fill them.
     */
    public ApplyDeleteCardParams() {
    }
}
