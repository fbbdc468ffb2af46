/*
 * Holds four integer figures: two totals and two amounts, one each for consumption and recharge.
 */
package com.talvatro.tft.mvp.model.entity;

public class Bill {
    /**
     * No relation between totals and amounts is enforced; each setter writes its own field alone,
     * so keeping them consistent rests with the caller.
     */
    private int totalConsume;
    private int totalRecharge;
    private int consumeAmount;
    private int rechargeAmount;

    public int getConsumeAmount() {
        return consumeAmount;
    }

    public int getRechargeAmount() {
        return rechargeAmount;
    }

    public int getTotalConsume() {
        return totalConsume;
    }

    public int getTotalRecharge() {
        return totalRecharge;
    }

    public void setConsumeAmount(int consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public void setRechargeAmount(int rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setTotalConsume(int totalConsume) {
        this.totalConsume = totalConsume;
    }

    public void setTotalRecharge(int totalRecharge) {
        this.totalRecharge = totalRecharge;
    }

    /**
     * Arguments go totals first, then amounts; all four are int, so swapping two compiles
     * silently.
     */
    public Bill(int totalConsume, int totalRecharge, int consumeAmount, int rechargeAmount) {
        this.totalConsume = totalConsume;
        this.totalRecharge = totalRecharge;
        this.consumeAmount = consumeAmount;
        this.rechargeAmount = rechargeAmount;
    }

    public Bill() {
    }
}
