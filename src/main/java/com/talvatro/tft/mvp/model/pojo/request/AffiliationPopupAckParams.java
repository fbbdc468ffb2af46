/*
 * Request body acknowledging the affiliation popup with the qrUserId and phone. The two-argument
 * constructor sets both at once, while the no-argument one leaves both null for the setters to
 * fill.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 确认弹框的活动参数
 */
public class AffiliationPopupAckParams {

    private String qrUserId;

    private String phone;

    public AffiliationPopupAckParams() {
    }

    public String getPhone() {
        return phone;
    }

    public String getQrUserId() {
        return qrUserId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQrUserId(String qrUserId) {
        this.qrUserId = qrUserId;
    }

    public AffiliationPopupAckParams(String qrUserId, String phone) {
        this.qrUserId = qrUserId;
        this.phone = phone;
    }
}
