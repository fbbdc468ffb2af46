/*
 * Serializable wrapper pairing an UnfinishOrder with a prompt flag. The flag defaults to false and
 * the order to null until they are set.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class UnpaidOrderData implements Serializable {

    private boolean isPrompt;//是否提示
    private UnfinishOrder unpaidOrder;//订单信息

    public UnfinishOrder getUnpaidOrder() {
        return unpaidOrder;
    }

    public boolean isPrompt() {
        return isPrompt;
    }

    public void setPrompt(boolean prompt) {
        isPrompt = prompt;
    }

    public void setUnpaidOrder(UnfinishOrder unpaidOrder) {
        this.unpaidOrder = unpaidOrder;
    }
}
