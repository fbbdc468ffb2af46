/*
 * Describes a payment order request: funding channel, amount, trading password, trading type and
 * card number, plus an optional order id, audit order number, pre-recharge offline balance and
 * applet type. The five-argument constructor leaves orderId null, which is the recharge case named
 * in the field comment, and the six-argument one also sets orderId. All other optional fields are
 * filled through void setters.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class RequestOrderParams {
    private int fundsChannel; //0银联储蓄卡 1：支付宝 2：微信 3：平安 4：中行 5：工行
    /**
     * Because this is an int count of the smallest currency unit, an amount of 12.50 is passed as
     * 1250.
     */
    private int amount;//金额 单位：分
    private String tradingPassword; //交易密码
    private int tradingType; // 0充值 1 钱包码缴费, 3自助机缴费,4APP充值
    private String orderId; //订单id 充值不传，缴费必传
    private String cardNumber;
    private String auditOrderNo;//审核订单编号 延长有效期传，其他不传
    /**
     * Unlike amount, this is a String, so it is sent in whatever text form the caller formats.
     */
    private String rechargeBeforeAmt;//充值前脱机金额，缴费不传
    private String appletType;

    public RequestOrderParams(int fundsChannel, int amount, String tradingPassword, int tradingType, String cardNumber) {
        this.fundsChannel = fundsChannel;
        this.amount = amount;
        this.tradingPassword = tradingPassword;
        this.tradingType = tradingType;
        this.cardNumber = cardNumber;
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

    public String getCardNumber() {
        return cardNumber;
    }

    public int getFundsChannel() {
        return fundsChannel;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRechargeBeforeAmt() {
        return rechargeBeforeAmt;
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

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setFundsChannel(int fundsChannel) {
        this.fundsChannel = fundsChannel;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRechargeBeforeAmt(String rechargeBeforeAmt) {
        this.rechargeBeforeAmt = rechargeBeforeAmt;
    }

    public void setTradingPassword(String tradingPassword) {
        this.tradingPassword = tradingPassword;
    }

    public void setTradingType(int tradingType) {
        this.tradingType = tradingType;
    }

    /**
     * Assigns the same five fields as the other constructor plus orderId, so a change to one
     * constructor's assignments should be repeated in the other.
     */
    public RequestOrderParams(int fundsChannel, int amount, String tradingPassword, int tradingType, String cardNumber, String orderId) {
        this.fundsChannel = fundsChannel;
        this.amount = amount;
        this.tradingPassword = tradingPassword;
        this.tradingType = tradingType;
        this.cardNumber = cardNumber;
        this.orderId = orderId;
    }
}
