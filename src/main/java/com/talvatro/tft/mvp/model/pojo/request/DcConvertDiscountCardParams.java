/*
 * Carries the redemption code that is exchanged for a discount card; it is set through its setter
 * after construction.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 兑换码兑换优惠卡参数
 */
public class DcConvertDiscountCardParams {

    private String cdKey;

    public DcConvertDiscountCardParams() {
    }

    public void setCdKey(String cdKey) {
        this.cdKey = cdKey;
    }
}
