/*
 * Holds a coupon-total query filtered by coupon status and coupon type, both ints that stay 0
 * until set; each setter returns this for chaining.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class QueryCouponTotalParams {

    //优惠券状态
    private int couponStatus;
    //优惠券类型
    private int couponType;

    public int getCouponStatus() {
        return couponStatus;
    }

    public int getCouponType() {
        return couponType;
    }

    public QueryCouponTotalParams setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
        return this;
    }

    public QueryCouponTotalParams setCouponType(int couponType) {
        this.couponType = couponType;
        return this;
    }
}
