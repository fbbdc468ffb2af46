/*
 * Pairs a phone number (msisdn) with a user id for a logout request; both stay null until set.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class LogoutParams {

    private String msisdn;
    private String userId;

    public String getMsisdn() {
        return msisdn;
    }

    public String getUserId() {
        return userId;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
