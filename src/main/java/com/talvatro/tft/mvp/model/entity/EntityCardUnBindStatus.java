/*
 * Carries a status flag, whose one named value is IS_SHOW, and the list of card numbers that are
 * still bound.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.List;

public class EntityCardUnBindStatus {
    //显示标志
    public static final String IS_SHOW = "1";
    //显示标志
    private String status;
    //未解除绑定的卡号
    private List<String> cardNos;

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<String> getCardNos() {
        return cardNos;
    }

    public String getStatus() {
        return status;
    }

    public void setCardNos(List<String> cardNos) {
        this.cardNos = cardNos;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
