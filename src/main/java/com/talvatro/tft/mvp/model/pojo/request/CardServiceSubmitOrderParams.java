/*
 * Carries five string fields for submitting an order: a business order number, a delivery code, an
 * invoice flag, a pay channel and a product id. Callers fill it through setters and read it back
 * through the getters. Four of the setters return this, so they can be chained in one expression.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class CardServiceSubmitOrderParams {
    /**
     * {
     * businessOrderNo	20130716174412234RuW	String	是	业务订单号
     * delivery	0101	String	是	0101：自取；0102：邮寄
     * invoice	0	String	是	0：不需要；1：需要
     * payChannel	支付宝	String	是	天府通账户余额  微信   支付宝
     * productId	10001	String	是	产品id；从产品信息列表获取
     * <p>
     * }
     */
    private String businessOrderNo;
    private String delivery;
    private String invoice;
    private String payChannel;
    private String productId;
    /**
     * The three pay-channel constants are Chinese text labels, so payChannel carries that text
     * itself rather than a numeric code.
     */
    public static final String PAY_CHANNEL_BALANCE = "天府通账户余额";
    public static final String PAY_CHANNEL_WECHAT = "微信";
    public static final String PAY_CHANNEL_ALI = "支付宝";

    public String getBusinessOrderNo() {
        return businessOrderNo;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getProductId() {
        return productId;
    }

    public CardServiceSubmitOrderParams setBusinessOrderNo(String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
        return this;
    }

    /**
     * This setter returns void, unlike the others, so delivery has to be set in its own statement
     * outside any setter chain.
     */
    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public CardServiceSubmitOrderParams setInvoice(String invoice) {
        this.invoice = invoice;
        return this;
    }

    public CardServiceSubmitOrderParams setPayChannel(String payChannel) {
        this.payChannel = payChannel;
        return this;
    }

    public CardServiceSubmitOrderParams setProductId(String productId) {
        this.productId = productId;
        return this;
    }
}
