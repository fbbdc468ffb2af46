/*
 * Request bean holding action, platform and card_id, the same three values TftSDK.getCardId hands
 * to ApiClient.encryptCardId. Each field starts null and is set only through its setter.
 */
package com.mellebex.tftsdk.http.bean;

public class CardIdEncryptionReq {

    /**
     * platform : ALIPAY
     * card_id : 01234567890123456789
     */
    private String action;
    private String platform;
    private String card_id;

    public String getAction() {return action;}

    public String getCard_id() {
        return card_id;
    }

    public String getPlatform() {
        return platform;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
