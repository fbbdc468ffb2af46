/*
 * Pairs a message with an action id; the static factories fix the id to one of the two constants.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class BroadcastData implements Serializable {
    public static final int ACT_TO_BE_PAID = 2;

    @Deprecated
    public static final int ACT_RECHARGE = 1;

    private String message;
    private int actId;

    /**
     * Accepts any int as actId; nothing restricts it to the two constants.
     */
    public BroadcastData(String message, int actId) {
        this.message = message;
        this.actId = actId;
    }

    /**
     * Builds with ACT_RECHARGE (1), the constant marked deprecated.
     */
    public static BroadcastData recharge(String message){
        return new BroadcastData(message, ACT_RECHARGE);
    }

    public static BroadcastData toBePaid(String message){
        return new BroadcastData(message, ACT_TO_BE_PAID);
    }


    public int getActId() {
        return actId;
    }

    public String getMessage() {
        return message;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
