/*
 * Pairs an online transaction number with a trading password, both plain strings. They are set
 * either through the two-argument constructor or through the void setters.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class DcTftBalancePaidParams {
    private String onLineTN;
    private String tradingPassword;

    public DcTftBalancePaidParams() {
    }

    public String getOnLineTN() {
        return onLineTN;
    }

    public String getTradingPassword() {
        return tradingPassword;
    }

    public void setOnLineTN(String onLineTN) {
        this.onLineTN = onLineTN;
    }

    public void setTradingPassword(String tradingPassword) {
        this.tradingPassword = tradingPassword;
    }

    public DcTftBalancePaidParams(String onLineTN, String tradingPassword) {
        this.onLineTN = onLineTN;
        this.tradingPassword = tradingPassword;
    }
}
