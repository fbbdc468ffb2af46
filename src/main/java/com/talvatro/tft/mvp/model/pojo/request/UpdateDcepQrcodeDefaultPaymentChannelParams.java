/*
 * Adds a pay type to the inherited user id parameters.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class UpdateDcepQrcodeDefaultPaymentChannelParams extends DcepQrcodeUserIdParams {
    private String payType;

    public String getPayType() {
        return payType;
    }

    /**
     * Returns this typed as the subclass, so the call can be chained.
     */
    public UpdateDcepQrcodeDefaultPaymentChannelParams setPayType(String payType) {
        this.payType = payType;
        return this;
    }
}
