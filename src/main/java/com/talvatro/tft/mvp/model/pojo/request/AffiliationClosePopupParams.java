/*
 * Request body holding only the qrUserId for closing the affiliation popup; the no-argument
 * constructor leaves it null until setQrUserId is called.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class AffiliationClosePopupParams {
    private String qrUserId;

    public AffiliationClosePopupParams() {
    }

    public String getQrUserId() {
        return qrUserId;
    }

    public void setQrUserId(String qrUserId) {
        this.qrUserId = qrUserId;
    }

    public AffiliationClosePopupParams(String qrUserId) {
        this.qrUserId = qrUserId;
    }
}
