/*
 * Carries an online transaction number and an integer funds channel as a mutable bean, built
 * either through the two-argument constructor or empty and then filled by setters.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class OrderIsPaidParams {
    private String onlineTN;
    private int fundsChannel;

    public OrderIsPaidParams(String onlineTN, int fundsChannel) {
        this.onlineTN = onlineTN;
        this.fundsChannel = fundsChannel;
    }

    public int getFundsChannel() {
        return fundsChannel;
    }

    public String getOnlineTN() {
        return onlineTN;
    }

    public void setFundsChannel(int fundsChannel) {
        this.fundsChannel = fundsChannel;
    }

    public void setOnlineTN(String onlineTN) {
        this.onlineTN = onlineTN;
    }

    public OrderIsPaidParams() {
    }
}
