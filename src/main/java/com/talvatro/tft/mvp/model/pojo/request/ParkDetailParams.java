/*
 * Pairs an online transaction number with an integer order type in a mutable bean; it declares no
 * no-argument constructor, so code that calls new must supply both values.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class ParkDetailParams {
    private String onLineTN;
    private int orderType;

    public ParkDetailParams(String onLineTN, int orderType) {
        this.onLineTN = onLineTN;
        this.orderType = orderType;
    }

    public String getOnLineTN() {
        return onLineTN;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOnLineTN(String onLineTN) {
        this.onLineTN = onLineTN;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
