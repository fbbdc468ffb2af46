/*
 * Adds a pay password to the user-id parameters inherited from DcepQrcodeUserIdParams.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 开通动态二维码
 */
public class OpenDcepQrcodeParams extends DcepQrcodeUserIdParams {

    private String  payPassword;

    public String getPayPassword() {
        return payPassword;
    }

    /**
     * Returns this, so the setter can be chained straight after construction.
     */
    public OpenDcepQrcodeParams setPayPassword(String payPassword) {
        this.payPassword = payPassword;
        return this;
    }
}
