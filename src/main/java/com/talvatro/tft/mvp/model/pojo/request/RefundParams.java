/*
 * Holds a refund request made of a trading password, a transaction serial number, an amount, a fee
 * and the id of the bank card being unbound. It can be built empty and filled through setters, or
 * filled at once by the five-argument constructor.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class RefundParams {


    //交易密码
    private String tradingPassword;
    //银联流水号
    private String onLineTN;
    //退款金额
    private double refundAmount;
    //手续费
    private String poundage;
    //解绑的银行卡 id
    private String bindBankCardOrderId;

    /**
     * Declared explicitly because the five-argument constructor would otherwise suppress Java's
     * default one.
     */
    public RefundParams() {}

    public String getBindBankCardOrderId() {
        return bindBankCardOrderId;
    }

    public String getOnLineTN() {
        return onLineTN;
    }

    public String getPoundage() {
        return poundage;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public String getTradingPassword() {
        return tradingPassword;
    }

    public void setBindBankCardOrderId(String bindBankCardOrderId) {
        this.bindBankCardOrderId = bindBankCardOrderId;
    }

    public void setOnLineTN(String onLineTN) {
        this.onLineTN = onLineTN;
    }

    public void setPoundage(String poundage) {
        this.poundage = poundage;
    }

    /**
     * refundAmount is a double while poundage is a String, so the amount and the fee arrive in
     * different forms, and any arithmetic between them needs the fee parsed first.
     */
    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setTradingPassword(String tradingPassword) {
        this.tradingPassword = tradingPassword;
    }

    @Override
    public String toString() {
        return "RefundParams{" +
                ", tradingPassword='" + tradingPassword + '\'' +
                ", onLineTN='" + onLineTN + '\'' +
                ", refundAmount='" + refundAmount + '\'' +
                ", poundage='" + poundage + '\'' +
                ", bindBankCardOrderId='" + bindBankCardOrderId + '\'' +
                '}';
    }

    public RefundParams(String tradingPassword, String onLineTN, double refundAmount, String poundage, String bindBankCardOrderId) {
        this.tradingPassword = tradingPassword;
        this.onLineTN = onLineTN;
        this.refundAmount = refundAmount;
        this.poundage = poundage;
        this.bindBankCardOrderId = bindBankCardOrderId;
    }
}
