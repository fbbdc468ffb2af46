/*
 * Describes one pay channel config entry: payType, payTypeName, payTypeValue, tag and a fold flag.
 */
package com.talvatro.tft.mvp.model.entity;

public class PayChannelConfigItem {
    private String payType;
    private String payTypeName;
    private String payTypeValue;
    private String tag;
    private boolean fold;

    public String getPayType() {
        return payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getPayTypeValue() {
        return payTypeValue;
    }

    public String getTag() {
        return tag;
    }

    public boolean isFold() {
        return fold;
    }

    public void setFold(boolean fold) {
        this.fold = fold;
    }

    /**
     * The four string setters return this, so an item can be built in one chain such as new
     * PayChannelConfigItem().setPayType(a).setTag(b). setFold returns void, so it must be called
     * on its own, outside the chain.
     */
    public PayChannelConfigItem setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public PayChannelConfigItem setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
        return this;
    }

    public PayChannelConfigItem setPayTypeValue(String payTypeValue) {
        this.payTypeValue = payTypeValue;
        return this;
    }

    public PayChannelConfigItem setTag(String tag) {
        this.tag = tag;
        return this;
    }
}
