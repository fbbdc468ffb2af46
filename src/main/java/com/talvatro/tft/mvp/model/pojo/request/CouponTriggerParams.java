/*
 * Carries a trigger node id and a user mobile number as strings. Both setters return this, so a
 * caller can create and fill the object in one expression.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class CouponTriggerParams {

    /**
     * "triggerNodeId": "jdkjfldke78910009",
     * "userMobileNumber": ""
     */
    private String triggerNodeId;
    private String userMobileNumber;


    public String getTriggerNodeId() {
        return triggerNodeId;
    }

    public String getUserMobileNumber() {
        return userMobileNumber;
    }

    public CouponTriggerParams setTriggerNodeId(String triggerNodeId) {
        this.triggerNodeId = triggerNodeId;
        return this;
    }

    public CouponTriggerParams setUserMobileNumber(String userMobileNumber) {
        this.userMobileNumber = userMobileNumber;
        return this;
    }
}
