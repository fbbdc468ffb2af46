/*
 * Carries a coupon template id, a task id and a user mobile number as strings. Each is set through
 * a setter that returns this, so the calls can chain. Any field left unset stays null.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class CouponReceiveParams {
    /**
     * "couponTempId": "jdkjfldke78910009",
     * "taskId": "18884",
     * "userMobileNumber": ""
     */
    private String couponTempId;
    private String taskId;
    private String userMobileNumber;

    public String getCouponTempId() {
        return couponTempId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserMobileNumber() {
        return userMobileNumber;
    }

    /**
     * Each setter simply overwrites the previous value. Nothing here checks for null or empty
     * input.
     */
    public CouponReceiveParams setCouponTempId(String couponTempId) {
        this.couponTempId = couponTempId;
        return this;
    }

    public CouponReceiveParams setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public CouponReceiveParams setUserMobileNumber(String userMobileNumber) {
        this.userMobileNumber = userMobileNumber;
        return this;
    }
}
