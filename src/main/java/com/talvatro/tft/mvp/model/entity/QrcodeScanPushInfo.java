/*
 * Carries one QR scan push message: scan and operation type, trip type, site name, user id, four
 * amounts, skinBackgroundUrl and a list of discount entries. It implements IQrcodeScanPushInfo,
 * and its getters for scan, operation and trip type are marked @Override. Six setters return this,
 * so calls chain, e.g. new QrcodeScanPushInfo().setScanType(a).setSiteName(b). The other five
 * setters return void and end a chain.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class QrcodeScanPushInfo implements Serializable, IQrcodeScanPushInfo {

    private String scanType;//scanType = "OFFLINE_QRCODE_MOTIVE"  进出站

    private String oprType;// 0 进站 1 出站

    private String tripType;//行程类型
    private String siteName;//站点名称
    private String userId; //用户Id

    /**
     * The four amounts are longs defaulting to 0; no relation among base, discount, trans and fine
     * amount is enforced here.
     */
    private long baseAmount;
    private long discountAmount;
    private long transAmount;
    private long fineAmount;
    private String skinBackgroundUrl;
    /**
     * Stored by reference: the setter keeps the caller's list and the getter hands the same list
     * back, so a change on either side shows in both. It is null until set.
     */
    private List<TripDiscountInfo> tripDiscountInfos;

    public long getBaseAmount() {
        return baseAmount;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public long getFineAmount() {
        return fineAmount;
    }

    @Override
    public String getOprType() {
        return oprType;
    }

    @Override
    public String getScanType() {
        return scanType;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSkinBackgroundUrl() {
        return skinBackgroundUrl;
    }

    public long getTransAmount() {
        return transAmount;
    }

    public List<TripDiscountInfo> getTripDiscountInfos() {
        return tripDiscountInfos;
    }

    @Override
    public String getTripType() {
        return tripType;
    }

    public String getUserId() {
        return userId;
    }

    public QrcodeScanPushInfo setBaseAmount(long baseAmount) {
        this.baseAmount = baseAmount;
        return this;
    }

    public QrcodeScanPushInfo setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
        return this;
    }

    /**
     * Takes an int, which Java widens into the long field, and returns void, unlike setBaseAmount,
     * setDiscountAmount and setTransAmount.
     */
    public void setFineAmount(int fineAmount) {
        this.fineAmount = fineAmount;
    }

    public void setOprType(String oprType) {
        this.oprType = oprType;
    }

    public QrcodeScanPushInfo setScanType(String scanType) {
        this.scanType = scanType;
        return this;
    }

    public QrcodeScanPushInfo setSiteName(String siteName) {
        this.siteName = siteName;
        return this;
    }

    public void setSkinBackgroundUrl(String skinBackgroundUrl) {
        this.skinBackgroundUrl = skinBackgroundUrl;
    }

    public QrcodeScanPushInfo setTransAmount(long transAmount) {
        this.transAmount = transAmount;
        return this;
    }

    public void setTripDiscountInfos(List<TripDiscountInfo> tripDiscountInfos) {
        this.tripDiscountInfos = tripDiscountInfos;
    }

    public QrcodeScanPushInfo setTripType(String tripType) {
        this.tripType = tripType;
        return this;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * One labelled discount line. value is text, so summing the list requires parsing each entry.
     */
    public static class TripDiscountInfo implements Serializable {
    /*
            "label": "新人优惠",
            "prop": "newUserDiscount",
            "value": "0.02" 优惠金额
     */

        private String label;
        private String prop;
        private String value;
        

        public String getLabel() {
            return label;
        }

        public String getProp() {
            return prop;
        }

        public String getValue() {
            return value;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setProp(String prop) {
            this.prop = prop;
        }

        public void setValue(String value) {
            this.value = value;
        }
}}
