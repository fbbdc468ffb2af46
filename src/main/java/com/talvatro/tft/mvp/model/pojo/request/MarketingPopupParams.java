/*
 * Wraps a single pay type so it can be passed wherever a PaySeqPayType is expected.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class MarketingPopupParams implements PaySeqPayType {
    /**
     * payType : dcep
     */
    private String payType;

    /**
     * The pay type must be given at construction, since no no-argument constructor exists.
     */
    public MarketingPopupParams(String payType) {
        this.payType = payType;
    }


    @Override
    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
