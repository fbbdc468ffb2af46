/*
 * Carries the values for a request about unfinished orders: a trading password, an order type, a
 * payment type and sub-type, the raw list onLineTNs and a total amount. Most fields are public and
 * are filled by the constructors. Only subPayType has accessors, and it is set only through its
 * setter.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import java.util.List;

public class DealUnfinishOrderParams {

    public String tradingPassword;

    public int orderType;

    public String payType;

    public List onLineTNs;

    public double totalAmount;

    public String subPayType;

    public DealUnfinishOrderParams() {
    }

    public String getSubPayType() {
        return subPayType;
    }

    public void setSubPayType(String subPayType) {
        this.subPayType = subPayType;
    }

    /**
     * Leaves payType and subPayType null. Use the five-argument form, or assign the field, when a
     * payment type must be sent.
     */
    public DealUnfinishOrderParams(String tradingPassword, int orderType, List onLineTNs, double totalAmount) {
        this.tradingPassword = tradingPassword;
        this.orderType = orderType;
        this.onLineTNs = onLineTNs;
        this.totalAmount = totalAmount;
    }

    public DealUnfinishOrderParams(String tradingPassword, int orderType, String payType, List onLineTNs, double totalAmount) {
        this.tradingPassword = tradingPassword;
        this.orderType = orderType;
        this.payType = payType;
        this.onLineTNs = onLineTNs;
        this.totalAmount = totalAmount;
    }
}
