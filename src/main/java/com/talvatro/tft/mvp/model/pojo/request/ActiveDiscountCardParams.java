/*
 * Request parameters for activating a card with a discount coupon, carrying a batch number and a
 * card number; both setters return this, so the two values can be set in one chain.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 优惠券激活卡片请求参数
 */
public class ActiveDiscountCardParams {
    /** 蓝牙卡激活的批次号 */
    private String batchNo;

    /** 物理卡号的AID */
    private String cardNo;

    public String getBatchNo() {
        return batchNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public ActiveDiscountCardParams setBatchNo(String batchNo) {
        this.batchNo = batchNo;
        return this;
    }

    public ActiveDiscountCardParams setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }
}
