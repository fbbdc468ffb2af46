/*
 * Holds one financial amount as a whole-number long, which is 0 until set.
 */
package com.talvatro.tft.mvp.model.entity;

public class WealthFinance {

    private long financialAmt;

    public long getFinancialAmt() {
        return financialAmt;
    }

    public void setFinancialAmt(long financialAmt) {
        this.financialAmt = financialAmt;
    }
}
