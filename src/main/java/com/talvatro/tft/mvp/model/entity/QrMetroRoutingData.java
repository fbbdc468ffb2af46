/*
 * Holds one metro QR-code trip record: entry and exit station names and times, the order, its
 * amount split into formal, fine and discount parts, and refund details. It extends QrRoutingData,
 * so the base routingType is carried along and the object is Serializable through it. All values
 * are plain mutable fields set through setters. The three amount parts start as empty strings,
 * while the other text fields start null. getDiscountAmount is the one accessor that changes
 * state, turning a null discount into an empty string.
 */
package com.talvatro.tft.mvp.model.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * @Descaription: 二维码进出站 地铁
 */

public class QrMetroRoutingData extends QrRoutingData implements Serializable {

    private String inStationName;//进站名称
    private String inStationTime;//进站时间
    private String outStationName;//出站名称
    private String outStationTime;//出站时间
    private String  routingStatusName;//进出站或者退款状态
    private String orderNo;//订单号
    private String orderTime;//订单时间
    /**
     * amount is stored apart from the three parts below; nothing here sums them or checks that
     * they agree.
     */
    private String amount;//订单金额
    /**
     * Starts as "" rather than null, so readers can concatenate or test its length without a null
     * check, unless a setter later stores null.
     */
    private String formalAmount = "";//正常扣款费用
    private String fineAmount = "";//罚款费用
    private String discountAmount = "";//优惠金额
    /**
     * A public field read and written directly rather than through accessors. It starts true and
     * is left out of toString.
     */
    public boolean isFinished = true;

    /**
     * Numeric status with no tie to routingStatusName; setting one leaves the other unchanged.
     */
    private int routingStatus;
    private String tripNo;//  行程单号
    private String  inStationNo;//    进站站点编号    开票查询交易入参
    private String  outStationNo;//   出站站点编号
    private String tripReason;//行程退款理由
    private String appid;

    private String payMethodName;
    private String refundNo;
    private String refundTime;
    private String refundReason;
    /**
     * 0 by the field initializer; setViewType accepts any int.
     */
    private int  viewType = 0;// 0 进出站，3 退款

    private String orderStatus;
    private String routingTypeName;
    private String crossingType;

    public String getAmount() {
        return amount;
    }

    public String getAppid() {
        return appid;
    }

    public String getCrossingType() {
        return crossingType;
    }

    /**
     * Normalizes the field on read. TextUtils.isEmpty is true for null or "", so after
     * setDiscountAmount(null) this call writes "" back and returns it, and a later toString shows
     * discountAmount='' instead of 'null'.
     */
    public String getDiscountAmount() {
        if(TextUtils.isEmpty(discountAmount))
            discountAmount = "";
        return discountAmount;
    }



    /**
     * Unlike getDiscountAmount, this returns null as stored if setFineAmount(null) was called;
     * getFormalAmount behaves the same way.
     */
    public String getFineAmount() {
        return fineAmount;
    }

    public String getFormalAmount() {
        return formalAmount;
    }

    public String getInStationName() {
        return inStationName;
    }

    public String getInStationNo() {
        return inStationNo;
    }

    public String getInStationTime() {
        return inStationTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOutStationName() {
        return outStationName;
    }

    public String getOutStationNo() {
        return outStationNo;
    }

    public String getOutStationTime() {
        return outStationTime;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public int getRoutingStatus() {
        return routingStatus;
    }

    public String getRoutingStatusName() {
        return routingStatusName;
    }

    public String getRoutingTypeName() {
        return routingTypeName;
    }

    public String getTripNo() {
        return tripNo;
    }

    public String getTripReason() {
        return tripReason;
    }

    public int getViewType() {
        return viewType;
    }


    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCrossingType(String crossingType) {
        this.crossingType = crossingType;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setFineAmount(String fineAmount) {
        this.fineAmount = fineAmount;
    }

    public void setFormalAmount(String formalAmount) {
        this.formalAmount = formalAmount;
    }

    public void setInStationName(String inStationName) {
        this.inStationName = inStationName;
    }

    public void setInStationNo(String inStationNo) {
        this.inStationNo = inStationNo;
    }

    public void setInStationTime(String inStationTime) {
        this.inStationTime = inStationTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOutStationName(String outStationName) {
        this.outStationName = outStationName;
    }

    public void setOutStationNo(String outStationNo) {
        this.outStationNo = outStationNo;
    }

    public void setOutStationTime(String outStationTime) {
        this.outStationTime = outStationTime;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setRoutingStatus(int routingStatus) {
        this.routingStatus = routingStatus;
    }

    public void setRoutingStatusName(String routingStatusName) {
        this.routingStatusName = routingStatusName;
    }

    public void setRoutingTypeName(String routingTypeName) {
        this.routingTypeName = routingTypeName;
    }

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
    }

    public void setTripReason(String tripReason) {
        this.tripReason = tripReason;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * One-line field dump for logging. It leaves out isFinished, crossingType, routingTypeName and
     * the base routingType, and it lists fields in its own order, with orderStatus printed between
     * fineAmount and discountAmount.
     */
    @Override
    public String toString() {
        return "QrMetroRoutingData{" +
                "inStationName='" + inStationName + '\'' +
                ", inStationTime='" + inStationTime + '\'' +
                ", outStationName='" + outStationName + '\'' +
                ", outStationTime='" + outStationTime + '\'' +
                ", routingStatusName='" + routingStatusName + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", orderTime='" + orderTime + '\'' +
                ", amount='" + amount + '\'' +
                ", formalAmount='" + formalAmount + '\'' +
                ", fineAmount='" + fineAmount + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", discountAmount='" + discountAmount + '\'' +
                ", routingStatus=" + routingStatus +
                ", tripNo='" + tripNo + '\'' +
                ", inStationNo='" + inStationNo + '\'' +
                ", outStationNo='" + outStationNo + '\'' +
                ", tripReason='" + tripReason + '\'' +
                ", appid='" + appid + '\'' +
                ", payMethodName='" + payMethodName + '\'' +
                ", refundNo='" + refundNo + '\'' +
                ", refundTime='" + refundTime + '\'' +
                ", refundReason='" + refundReason + '\'' +
                ", viewType=" + viewType +
                '}';
    }
}
