/*
 * Holds today's transaction count as an int and the total amount as a long; both are 0 when never
 * set.
 */
package com.talvatro.tft.mvp.model.entity;

public class MerchantTodayCountData {
    private int total; //流水笔数
    private long amount; //流水总金额

    public MerchantTodayCountData() {
    }

    public long getAmount() {
        return amount;
    }

    public int getTotal() {
        return total;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
