/*
 * Request body carrying the qrUserId for confirming VIP membership; there is no no-argument
 * constructor, so each instance is created with a qrUserId argument.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 确定成为VIP成员
 */
public class AffiliationMemberParams {
    private String qrUserId;

    public AffiliationMemberParams(String qrUserId) {
        this.qrUserId = qrUserId;
    }

    public String getQrUserId() {
        return qrUserId;
    }

    public void setQrUserId(String qrUserId) {
        this.qrUserId = qrUserId;
    }
}
