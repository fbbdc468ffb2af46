/*
 * Carries a coupon package code and a user mobile number for a package exchange request.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class ExchangeCouponPackageParams {

    /**
     * 卡包编码
     */
    private String couponPackageCode;
    /**
     * 用户手机号
     */
    private String userMobileNumber;

    public String getCouponPackageCode() {
        return couponPackageCode;
    }

    public String getUserMobileNumber() {
        return userMobileNumber;
    }

    /**
     * Both setters return this, so the object can be built in one expression, e.g. new
     * ExchangeCouponPackageParams().setCouponPackageCode(c).setUserMobileNumber(m). Any field not
     * set stays null.
     */
    public ExchangeCouponPackageParams setCouponPackageCode(String couponPackageCode) {
        this.couponPackageCode = couponPackageCode;
        return this;
    }

    public ExchangeCouponPackageParams setUserMobileNumber(String userMobileNumber) {
        this.userMobileNumber = userMobileNumber;
        return this;
    }
}
