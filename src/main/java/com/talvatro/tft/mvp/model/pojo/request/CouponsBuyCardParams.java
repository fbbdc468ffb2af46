/*
 * Carries a purchase request in which the funds channel, amount, product id and coupon name come
 * from the caller, while the trade type is fixed. The fields are filled either by the
 * four-argument constructor or by the void setters after the empty constructor.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class CouponsBuyCardParams {

    /*
    "fundsChannel": 20,
    "amount": "100000",
    "tradeType": 50,
    "productId":"",
    "couponName":"" //取券类型字段"couponType"的值
     */

    private int fundsChannel;
    /**
     * The amount is kept as a string, so no numeric parsing or range check happens here.
     */
    private String amount;
    /**
     * This field is final and set to 50, so getTradeType returns 50 for every instance. No setter
     * or constructor can change it.
     */
    private final int tradeType = 50;
    private String productId;
    private String couponName;

    public CouponsBuyCardParams() {
    }

    public String getAmount() {
        return amount;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getFundsChannel() {
        return fundsChannel;
    }

    public String getProductId() {
        return productId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setFundsChannel(int fundsChannel) {
        this.fundsChannel = fundsChannel;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public CouponsBuyCardParams(int fundsChannel, String amount, String productId, String couponName) {
        this.fundsChannel = fundsChannel;
        this.amount = amount;
        this.productId = productId;
        this.couponName = couponName;
    }

    public int getTradeType() {
        return tradeType;
    }
}
