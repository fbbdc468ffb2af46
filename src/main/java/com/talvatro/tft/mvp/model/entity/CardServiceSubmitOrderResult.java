/*
 * Result of submitting a card-service order, holding order numbers, payment details, cost strings
 * and an Order object. Each setter returns this, so an instance can be built in one chained
 * expression. Nothing here computes or checks amounts; totalCost, laborCost and postage are kept
 * as text exactly as set.
 */
package com.talvatro.tft.mvp.model.entity;

//添加订单信息
public class CardServiceSubmitOrderResult {

    private String businessOrderNo;
    private String id;
    private String invoice;
    private String laborCost;
    private String orderNo;
    private String payChannel;
    private String payOrderNo;
    /**
     * Kept only as an Order reference; this class never reads its contents.
     */
    private Order payResultVo;
    /**
     * Plain string with no helper to test it. Checking for paid means comparing it with
     * PAY_STATUS_PAIED: with payStatus null, PAY_STATUS_PAIED.equals(payStatus) gives false,
     * whereas payStatus.equals(PAY_STATUS_PAIED) throws NullPointerException.
     */
    private String payStatus;
    private String payTime;
    private String postage;
    private String productId;
    private String totalCost;
    private String cardFront;

    /**
     * The comparison is on exact text, so values such as "01" or " 1" do not match this constant.
     */
    public static final String PAY_STATUS_PAIED = "1";//已支付

    public String getBusinessOrderNo() {
        return businessOrderNo;
    }

    public String getCardFront() {
        return cardFront;
    }

    public String getId() {
        return id;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getLaborCost() {
        return laborCost;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public Order getPayResultVo() {
        return payResultVo;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPostage() {
        return postage;
    }

    public String getProductId() {
        return productId;
    }

    public String getTotalCost() {
        return totalCost;
    }

    /**
     * Fluent setter that returns this so calls chain, for example new
     * CardServiceSubmitOrderResult().setOrderNo(a).setPayStatus(PAY_STATUS_PAIED); every setter
     * below follows the same pattern and checks nothing.
     */
    public CardServiceSubmitOrderResult setBusinessOrderNo(String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
        return this;
    }

    public CardServiceSubmitOrderResult setCardFront(String cardFront) {
        this.cardFront = cardFront;
        return this;
    }

    public CardServiceSubmitOrderResult setId(String id) {
        this.id = id;
        return this;
    }

    public CardServiceSubmitOrderResult setInvoice(String invoice) {
        this.invoice = invoice;
        return this;
    }

    public CardServiceSubmitOrderResult setLaborCost(String laborCost) {
        this.laborCost = laborCost;
        return this;
    }

    public CardServiceSubmitOrderResult setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public CardServiceSubmitOrderResult setPayChannel(String payChannel) {
        this.payChannel = payChannel;
        return this;
    }

    public CardServiceSubmitOrderResult setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
        return this;
    }

    public CardServiceSubmitOrderResult setPayResultVo(Order payResultVo) {
        this.payResultVo = payResultVo;
        return this;
    }

    public CardServiceSubmitOrderResult setPayStatus(String payStatus) {
        this.payStatus = payStatus;
        return this;
    }

    public CardServiceSubmitOrderResult setPayTime(String payTime) {
        this.payTime = payTime;
        return this;
    }

    public CardServiceSubmitOrderResult setPostage(String postage) {
        this.postage = postage;
        return this;
    }

    public CardServiceSubmitOrderResult setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public CardServiceSubmitOrderResult setTotalCost(String totalCost) {
        this.totalCost = totalCost;
        return this;
    }
}
