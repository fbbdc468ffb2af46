/*
 * Holds a query for the coupons of one coupon package, filtered by coupon status and paged by page
 * start and page limit. Each setter returns this, so a request can be built in one chained
 * expression.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class QueryCouponPackageParams {

    public static final int STATUS_UNUSED = 1; //未使用
    public static final int STATUS_USED_OR_EXPIRED = 2; //已使用或者已过期

    //优惠券包id
    private String couponPackageId;
    //优惠券状态
    private int couponStatus;
    //每页显示个数
    private int pageLimit;
    //第几页
    private int pageStart;

    /**
     * Set to 4 by the only constructor, and getCouponSize returns the literal 4, so both always
     * read 4.
     */
    public final int couponSize;

    public QueryCouponPackageParams() {
        this.couponSize = 4;
    }

    public String getCouponPackageId() {
        return couponPackageId;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public int getPageLimit() {
        return pageLimit;
    }

    public int getPageStart() {
        return pageStart;
    }

    public QueryCouponPackageParams setCouponPackageId(String couponPackageId) {
        this.couponPackageId = couponPackageId;
        return this;
    }

    /**
     * Accepts any int; STATUS_UNUSED and STATUS_USED_OR_EXPIRED are the values named here.
     */
    public QueryCouponPackageParams setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
        return this;
    }

    public QueryCouponPackageParams setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
        return this;
    }

    public QueryCouponPackageParams setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public int getCouponSize() {
        return 4;
    }
}
