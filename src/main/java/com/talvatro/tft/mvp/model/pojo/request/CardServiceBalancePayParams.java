/*
 * Request body for paying a card service from the balance, carrying the online transaction TN and
 * the trading password; both setters return this, so the two can be set in one chain.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class CardServiceBalancePayParams {

    /** 在线交易TN **/
    private String onLineTN;

    /** 交易密码 **/
    private String tradingPassword;

    public String getOnLineTN() {
        return onLineTN;
    }

    public String getTradingPassword() {
        return tradingPassword;
    }

    public CardServiceBalancePayParams setOnLineTN(String onLineTN) {
        this.onLineTN = onLineTN;
        return this;
    }

    public CardServiceBalancePayParams setTradingPassword(String tradingPassword) {
        this.tradingPassword = tradingPassword;
        return this;
    }
}
