/*
 * Request body for checking a recharge order: payment channel, password text, card number, card
 * readings before and during the recharge, holder name, trade type, amount, audit order number,
 * auth time, appletType and chl. Both constructors fill the fields directly with no validation.
 * The shorter constructor leaves holderName, auditOrderNo and chl null, and the setters can fill
 * them afterwards.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.List;

/**
 * @Descaription: 充值验算订单 入参
 */

public class QueryOrderReq {

    private int paymentChannel;   //1银联，2微信，3支付宝，4银联二维码
    private String tradingPassword;   //如果是银行卡则不加密，如果是微信,支付宝则 验密明文
    private String cardNo;   //卡号
    private List<CardCountInfo> rechargeBeforeCount;   //充值前读取卡：包含卡内数值、读次、卡MAC
    private List<CardCountInfo> rechargeCount;   //写卡时读取卡：包含卡内数值、读次、卡MAC
    private String holderName;   //持卡人名字
    private int tradingType;   //交易类型
    private int amount;   //订单金额
    private String auditOrderNo;   //审核订单号
    private String authTime;   //验密时间 格式：20180924145823
    private String appletType;
    private String chl;


    /**
     * Parameter order differs from field order. tradingType comes before amount and both are int,
     * so swapping them at a call site compiles and silently stores the wrong values; holderName,
     * auditOrderNo and chl follow appletType.
     */
    public QueryOrderReq(int paymentChannel, String tradingPassword, int tradingType, int amount, String cardNo, String authTime, List<CardCountInfo> rechargeBeforeCount, List<CardCountInfo> rechargeCount, String appletType
        , String holderName, String auditOrderNo, String chl) {
        this.paymentChannel = paymentChannel;
        this.tradingPassword = tradingPassword;
        this.tradingType = tradingType;
        this.amount = amount;
        this.cardNo = cardNo;
        this.authTime = authTime;
        // The lists are stored as given, not copied, so changing them after construction changes
        // this request too.
        this.rechargeBeforeCount = rechargeBeforeCount;
        this.rechargeCount = rechargeCount;
        this.appletType = appletType;
        this.holderName = holderName;
        this.auditOrderNo = auditOrderNo;
        this.chl = chl;
    }

    /**
     * Same argument order as the longer constructor minus its last three, so holderName,
     * auditOrderNo and chl stay null until their setters run.
     */
    public QueryOrderReq(int paymentChannel, String tradingPassword, int tradingType, int amount, String cardNo, String authTime, List<CardCountInfo> rechargeBeforeCount, List<CardCountInfo> rechargeCount, String appletType
    ) {
        this.paymentChannel = paymentChannel;
        this.tradingPassword = tradingPassword;
        this.tradingType = tradingType;
        this.amount = amount;
        this.cardNo = cardNo;
        this.authTime = authTime;
        this.rechargeBeforeCount = rechargeBeforeCount;
        this.rechargeCount = rechargeCount;
        this.appletType = appletType;

    }

    public int getAmount() {
        return amount;
    }

    public String getAppletType() {
        return appletType;
    }

    public String getAuditOrderNo() {
        return auditOrderNo;
    }

    public String getAuthTime() {
        return authTime;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getChl() {
        return chl;
    }

    public String getHolderName() {
        return holderName;
    }

    public int getPaymentChannel() {
        return paymentChannel;
    }

    public List<CardCountInfo> getRechargeBeforeCount() {
        return rechargeBeforeCount;
    }

    public List<CardCountInfo> getRechargeCount() {
        return rechargeCount;
    }

    public String getTradingPassword() {
        return tradingPassword;
    }

    public int getTradingType() {
        return tradingType;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAppletType(String appletType) {
        this.appletType = appletType;
    }

    public void setAuditOrderNo(String auditOrderNo) {
        this.auditOrderNo = auditOrderNo;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setChl(String chl) {
        this.chl = chl;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setPaymentChannel(int paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public void setRechargeBeforeCount(List<CardCountInfo> rechargeBeforeCount) {
        this.rechargeBeforeCount = rechargeBeforeCount;
    }

    public void setRechargeCount(List<CardCountInfo> rechargeCount) {
        this.rechargeCount = rechargeCount;
    }

    public void setTradingPassword(String tradingPassword) {
        this.tradingPassword = tradingPassword;
    }

    public void setTradingType(int tradingType) {
        this.tradingType = tradingType;
    }
}
