/*
 * Holds three link strings, each null until set; the class does no checking or encoding of them.
 */
package com.talvatro.tft.mvp.model.entity;

public class WealthUrl {

    /**
     * The getters return each stored value as it is, null included.
     */
    private String financialUrl;
    private String fundsUrl;
    private String moneyUrl;

    public String getFinancialUrl() {
        return financialUrl;
    }

    public String getFundsUrl() {
        return fundsUrl;
    }

    public String getMoneyUrl() {
        return moneyUrl;
    }

    public void setFinancialUrl(String financialUrl) {
        this.financialUrl = financialUrl;
    }

    public void setFundsUrl(String fundsUrl) {
        this.fundsUrl = fundsUrl;
    }

    public void setMoneyUrl(String moneyUrl) {
        this.moneyUrl = moneyUrl;
    }
}
