/*
 * Request body with only qrUserId, which is public and can be set directly or through the setter.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class AffiliationPopupParams {

    public String qrUserId;

    public String getQrUserId() {
        return qrUserId;
    }

    public void setQrUserId(String qrUserId) {
        this.qrUserId = qrUserId;
    }
}
