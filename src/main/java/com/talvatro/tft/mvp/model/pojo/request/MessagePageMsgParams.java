/*
 * Pairs a phone number with a push position for a page message query.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class MessagePageMsgParams {

    /**
     * pushPosition : TRIP
     */

    // 出行
    public static final String POSITION_TRIP = "TRIP";

    private String phone;
    private String pushPosition;

    /**
     * pushPosition is neither defaulted nor checked. POSITION_TRIP is the only constant here, and
     * MessageRequestParams declares the same value alongside others.
     */
    public MessagePageMsgParams(String phone, String pushPosition) {
        this.phone = phone;
        this.pushPosition = pushPosition;
    }

    public String getPhone() {
        return phone;
    }

    public String getPushPosition() {
        return pushPosition;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPushPosition(String pushPosition) {
        this.pushPosition = pushPosition;
    }
}
