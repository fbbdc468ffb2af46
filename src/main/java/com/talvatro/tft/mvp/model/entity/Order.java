/*
 * Holds one order's payment parameters as plain fields. These are a funds-channel code,
 * transaction numbers and time, an app/partner/package/nonce/timestamp/prepay/sign group, two
 * payload strings, a scheme string, balance-payment form fields and a public channelId and tn.
 * Most values are written through setters or the 13-argument constructor and read back through
 * getters, several of which exist in two spellings over one field. The class is Serializable, and
 * every field is a String, int or boolean that is not transient, so all of them travel with a
 * serialized Order.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class Order implements Serializable {
    private int fundsChannel;
    private String onLineTN;

    private String uptn;
    private String tradingTime;

    private String appid;
    private String partnerid;
    private String packAge;
    private String noncestr;

    private String timestamp;
    private String prepayid;
    private String sign;

    private String aliPayData;
    private String cmbPayData;

    private String ecnyScheme;
    /* 余额支付: 表单标题/内容、金额与手续费 */
    private String amount;
    private String totalFee;
    private String balanceDve;
    private String newFormTitle;
    private String newFormContent;
    private boolean hasProfit;
    /* 银联控件支付 */
    public int channelId;
    public String tn;

    /**
     * Leaves every field at its default: null for the strings, 0 for fundsChannel and channelId,
     * false for hasProfit.
     */
    public Order() {
    }

    public String getAliPayData() {
        return aliPayData;
    }

    public String getAppid() {
        return appid;
    }

    public String getCmbPayData() {
        return cmbPayData;
    }

    public String getEcnyScheme() {
        return ecnyScheme;
    }

    public int getFundsChannel() {
        return fundsChannel;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getOnLineTN() {
        return onLineTN;
    }

    public String getPackAge() {
        return packAge;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTradingTime() {
        return tradingTime;
    }

    public String getUptn() {
        return uptn;
    }

    public void setAliPayData(String aliPayData) {
        this.aliPayData = aliPayData;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCmbPayData(String cmbPayData) {
        this.cmbPayData = cmbPayData;
    }

    public void setEcnyScheme(String ecnyScheme) {
        this.ecnyScheme = ecnyScheme;
    }

    public void setFundsChannel(int fundsChannel) {
        this.fundsChannel = fundsChannel;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setOnLineTN(String onLineTN) {
        this.onLineTN = onLineTN;
    }

    public void setPackAge(String packAge) {
        this.packAge = packAge;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTradingTime(String tradingTime) {
        this.tradingTime = tradingTime;
    }

    public void setUptn(String uptn) {
        this.uptn = uptn;
    }

    @Override
    public String toString() {
        // Prints fundsChannel through cmbPayData in declaration order; ecnyScheme, the
        // balance-payment fields, channelId and tn do not appear in the text.
        return "Order{" +
            "fundsChannel=" + fundsChannel +
            ", onLineTN='" + onLineTN + '\'' +
            ", uptn='" + uptn + '\'' +
            ", tradingTime='" + tradingTime + '\'' +
            ", appid='" + appid + '\'' +
            ", partnerid='" + partnerid + '\'' +
            ", packAge='" + packAge + '\'' +
            ", noncestr='" + noncestr + '\'' +
            ", timestamp='" + timestamp + '\'' +
            ", prepayid='" + prepayid + '\'' +
            ", sign='" + sign + '\'' +
            ", aliPayData='" + aliPayData + '\'' +
            ", cmbPayData='" + cmbPayData + '\'' +
            '}';
    }

    /**
     * Assigns the same 13 fields that toString prints. ecnyScheme, the balance-payment fields,
     * channelId and tn keep their defaults, so an order built here returns null from
     * getEcnyScheme().
     */
    public Order(int fundsChannel, String onLineTN, String uptn, String tradingTime, String appid, String partnerid, String packAge, String noncestr, String timestamp, String prepayid, String sign, String aliPayData, String cmbPayData) {
        this.fundsChannel = fundsChannel;
        this.onLineTN = onLineTN;
        this.uptn = uptn;
        this.tradingTime = tradingTime;
        this.appid = appid;
        this.partnerid = partnerid;
        this.packAge = packAge;
        this.noncestr = noncestr;
        this.timestamp = timestamp;
        this.prepayid = prepayid;
        this.sign = sign;
        this.aliPayData = aliPayData;
        this.cmbPayData = cmbPayData;
    }

    /**
     * getAppId, getPartnerId, getNonceStr, getTimeStamp and getPrepayId read the same fields as
     * the lower-case getters above, so a value set through setAppid shows up under both spellings.
     */
    public String getAppId() {
        return appid;
    }

    public String getPartnerId() {
        return partnerid;
    }

    public String getNonceStr() {
        return noncestr;
    }

    public String getTimeStamp() {
        return timestamp;
    }

    public String getPrepayId() {
        return prepayid;
    }

    /**
     * Returns the sign field, the same value as getSign.
     */
    public String getPaySign() {
        return sign;
    }

    /**
     * 交易流水号
     */
    public String getTransNo() {
        // Reads onLineTN, so it always returns the same value as getOnLineTN().
        return onLineTN;
    }

    public String getAmount() {
        return amount;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getBalanceDve() {
        return balanceDve;
    }

    public String getNewFormTitle() {
        return newFormTitle;
    }

    public String getNewFormContent() {
        return newFormContent;
    }

    public boolean isHasProfit() {
        return hasProfit;
    }
}
