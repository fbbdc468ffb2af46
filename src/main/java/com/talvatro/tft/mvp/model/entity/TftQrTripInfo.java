/*
 * Holds one trip record as Serializable values: line, entry and exit station names, numbers and
 * times, order, refund and trip numbers, several amounts, a pay method, and status and reason
 * texts. It also holds int codes for isOutTime, routing type and routing status, with names for
 * the two routing codes. Almost every accessor returns or stores its field unchanged.
 * getDiscountAmount is the exception: it turns a null or empty discount into "" and writes that
 * back to the field. Amounts stay strings, so any arithmetic needs parsing by the caller.
 */
package com.talvatro.tft.mvp.model.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class TftQrTripInfo implements Serializable {

    /**
     * All string fields start as null, and only discountAmount is changed on read; getAmount,
     * getFineAmount and the other amount getters may still return null.
     */
    private String refundReason;
    private String lineName;
    private String outLineNo;
    private String outStationName;
    private String outStationNo;
    private String fineAmount;
    private String refundTime;
    private String orderTime;
    private String inStationTime;
    private String crossingType;
    private String outStationTime;
    private String inStationNo;
    private String inName;
    private String payMethodName;
    private String orderStatus;
    private String inLineNo;
    private String refundNo;
    private String discountAmount;
    private String orderNo;
    private String appid;
    private String outName;
    /**
     * isOutTime is an int, not a boolean, and defaults to 0; its setter accepts any int.
     */
    private int isOutTime;
    private String amount;
    private String inStationName;
    private String formalAmount;
    private String baseAmount;
    private String tripNo;
    private String lineTime;
    private String tripReason;

    /**
     * routingType and routingStatus are explicitly set to 0, which is also the int default. Their
     * name fields stay null until set, so a caller showing a name should allow for null.
     */
    private int routingType = 0;
    private String routingTypeName;
    private int routingStatus = 0;
    private String routingStatusName;

    public String getAmount() {
        return amount;
    }

    public String getAppid() {
        return appid;
    }

    public String getBaseAmount() {
        return baseAmount;
    }

    public String getCrossingType() {
        return crossingType;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so both become "". For example, a record
     * deserialized without a discount returns "" here and from then on holds "" in the field.
     * Calling this getter therefore changes the object, and if it is serialized afterwards the
     * written form has "" instead of null.
     */
    public String getDiscountAmount() {
        if (TextUtils.isEmpty(discountAmount)) {
            discountAmount = "";
        }
        return discountAmount;
    }

    public String getFineAmount() {
        return fineAmount;
    }

    public String getFormalAmount() {
        return formalAmount;
    }

    public String getInLineNo() {
        return inLineNo;
    }

    public String getInName() {
        return inName;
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

    public int getIsOutTime() {
        return isOutTime;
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

    public String getOutLineNo() {
        return outLineNo;
    }

    public String getOutName() {
        return outName;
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

    /**
     * Returns the int code only; the matching text comes separately from getRoutingStatusName, and
     * this class does not keep the two in step.
     */
    public int getRoutingStatus() {
        return routingStatus;
    }

    public String getRoutingStatusName() {
        return routingStatusName;
    }

    public int getRoutingType() {
        return routingType;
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

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setBaseAmount(String baseAmount) {
        this.baseAmount = baseAmount;
    }

    public void setCrossingType(String crossingType) {
        this.crossingType = crossingType;
    }

    /**
     * Stores the value as given, null included; the next getDiscountAmount call turns a null or
     * empty value into "".
     */
    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setFineAmount(String fineAmount) {
        this.fineAmount = fineAmount;
    }

    public void setFormalAmount(String formalAmount) {
        this.formalAmount = formalAmount;
    }

    public void setInLineNo(String inLineNo) {
        this.inLineNo = inLineNo;
    }

    public void setInName(String inName) {
        this.inName = inName;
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

    public void setIsOutTime(int isOutTime) {
        this.isOutTime = isOutTime;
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

    public void setOutLineNo(String outLineNo) {
        this.outLineNo = outLineNo;
    }

    public void setOutName(String outName) {
        this.outName = outName;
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

    /**
     * The routing setters store codes and names separately, so setting routingType to a new code
     * leaves routingTypeName unchanged. Set both together to keep them consistent.
     */
    public void setRoutingStatus(int routingStatus) {
        this.routingStatus = routingStatus;
    }

    public void setRoutingStatusName(String routingStatusName) {
        this.routingStatusName = routingStatusName;
    }

    public void setRoutingType(int routingType) {
        this.routingType = routingType;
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
}
