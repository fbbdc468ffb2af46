/*
 * Request body carrying the single qrUserId needed to hide the affiliation bubble, set through the
 * only constructor or the setter.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class AffiliationBubbleHideParams {

    private String qrUserId;

    public AffiliationBubbleHideParams(String qrUserId) {
        this.qrUserId = qrUserId;
    }

    public String getQrUserId() {
        return qrUserId;
    }

    public void setQrUserId(String qrUserId) {
        this.qrUserId = qrUserId;
    }
}
