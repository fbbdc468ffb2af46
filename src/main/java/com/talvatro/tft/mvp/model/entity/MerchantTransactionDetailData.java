/*
 * Detail record for one merchant order. It keeps status and times as Strings and the order and pay
 * amounts as longs, plus the description, order number, remark, payer phone and pay channel.
 */
package com.talvatro.tft.mvp.model.entity;

public class MerchantTransactionDetailData {
    /**
     * A String here, while the list row type MerchantTransactionData keeps its status as an int.
     */
    private String consumptionStatus; //支付状态
    private String consumptionTime; //支付时间
    private String createTime; //创建时间
    /**
     * Unlike the other fields, msisdn is public with no getter or setter, so callers read and
     * write it directly.
     */
    public String msisdn; //付款人手机号
    /**
     * orderAmount and payAmount are stored separately; nothing here keeps them equal or related.
     */
    private long orderAmount; //订单金额
    private String orderDesc; //订单描述
    private String orderNo; //订单编号
    private String orderRemark; //订单备注
    private long payAmount; //支付金额
    private String payChannelId; //支付渠道


    /**
     * Fields stay null or 0 until set, since no constructor takes values.
     */
    public MerchantTransactionDetailData() {
    }

    public String getConsumptionStatus() {
        return consumptionStatus;
    }

    public String getConsumptionTime() {
        return consumptionTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public String getPayChannelId() {
        return payChannelId;
    }

    public void setConsumptionStatus(String consumptionStatus) {
        this.consumptionStatus = consumptionStatus;
    }

    public void setConsumptionTime(String consumptionTime) {
        this.consumptionTime = consumptionTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public void setPayAmount(long payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayChannelId(String payChannelId) {
        this.payChannelId = payChannelId;
    }
}
