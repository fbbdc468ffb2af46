/*
 * Holds one bus QR-code trip record, either an entry/exit or a refund, as plain mutable fields
 * with a getter and setter for each. It extends QrRoutingData, so the routingType set there
 * travels with these fields, and the object is Serializable through that base class. Nothing here
 * checks or converts values. Amounts, times and station numbers are kept as the strings the caller
 * sets, and unset ones stay null. viewType starts at 0 and changes only through setViewType.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

/**
 * @Descaription: 二维码进出站 公交
 */

public class QrBusRoutingData extends QrRoutingData implements Serializable {

    private String lineName;//线路名称
    private String lineTime;//日期时间
    private String  routingStatusName;//进出站或者退款状态
    private String orderNo;//订单号
    private String orderTime;//订单时间
    /**
     * Kept as text, so any arithmetic or formatting needs parsing by the caller; it is null until
     * setAmount runs.
     */
    private String amount;//交易金额
    private String inStationNo;//进站站点编号
    private String outStationNo;//出站站点编号
    private String tripReason;//行程退款理由
    private String tripNo;//  行程单号
    /**
     * This numeric status is stored apart from routingStatusName, and the class keeps no link
     * between them, so setting one never updates the other.
     */
    private int  routingStatus;//路由状态
    /**
     * The field initializer makes 0 the value of a freshly built record. setViewType accepts any
     * int; only 0 and 3 are named in the legend.
     */
    private int  viewType = 0;// 0 进出站，3 退款

    /**
     * The fields from here down have no legend; like the ones above, they stay null until their
     * setter runs.
     */
    private String appid;
    private String crossingType;
    private String payMethodName;
    private String orderStatus;
    private String refundNo;
    private String refundTime;
    private String refundReason;
    private String routingTypeName;

    public String getAmount() {
        return amount;
    }

    public String getAppid() {
        return appid;
    }

    public String getCrossingType() {
        return crossingType;
    }

    public String getInStationNo() {
        return inStationNo;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineTime() {
        return lineTime;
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

    public String getOutStationNo() {
        return outStationNo;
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

    public void setInStationNo(String inStationNo) {
        this.inStationNo = inStationNo;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLineTime(String lineTime) {
        this.lineTime = lineTime;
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

    public void setOutStationNo(String outStationNo) {
        this.outStationNo = outStationNo;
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
     * Builds a one-line field dump for logging. The base routingType, crossingType and
     * routingTypeName are not part of it. A null text field prints inside quotes, e.g.
     * lineName='null'.
     */
    @Override
    public String toString() {
        return "QrBusRoutingData{" +
                "lineName='" + lineName + '\'' +
                ", lineTime='" + lineTime + '\'' +
                ", routingStatusName='" + routingStatusName + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", orderTime='" + orderTime + '\'' +
                ", amount='" + amount + '\'' +
                ", inStationNo='" + inStationNo + '\'' +
                ", outStationNo='" + outStationNo + '\'' +
                ", tripReason='" + tripReason + '\'' +
                ", tripNo='" + tripNo + '\'' +
                ", routingStatus=" + routingStatus +
                ", viewType=" + viewType +
                ", payMethodName='" + payMethodName + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", refundNo='" + refundNo + '\'' +
                ", refundTime='" + refundTime + '\'' +
                ", refundReason='" + refundReason + '\'' +
                ", appid='" + appid + '\'' +
                '}';
    }
}
