/*
 * Holds one qrUserId; its setter returns this, so the call can be chained right after
 * construction.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class QrUserIdParams {

    private String qrUserId;

    public String getQrUserId() {
        return qrUserId;
    }

    public QrUserIdParams setQrUserId(String qrUserId) {
        this.qrUserId = qrUserId;
        return this;
    }
}
