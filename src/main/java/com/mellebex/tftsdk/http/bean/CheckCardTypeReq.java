/*
 * Request bean for the card-type check, with four string fields: action, platform, card_id and
 * msisdn. TftSDK.CheckCardType passes the same four values to ApiClient.checkCardType, and it
 * validates none of them.
 */
package com.mellebex.tftsdk.http.bean;

public class CheckCardTypeReq {

    /**
     * platform : ALIPAY
     * card_id< value, String>: 卡号
     */
    private String action;
    private String platform;

    private String card_id;

    private String msisdn;

    public String getAction() {return action; }

    public String getCard_id() {
        return card_id;
    }

    public String getPlatform() {
        return platform;
    }

    public String getMsisdn() { return msisdn; }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setMsisdn(String msisdn) { this.msisdn = msisdn; }
}
