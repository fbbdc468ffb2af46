/*
 * Holds a paged coupon-list query filtered by status and type and paged by page number and page
 * size, rather than the start/limit pair other request classes use. All four are ints that stay 0
 * until set, and every setter returns this so calls can be chained.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class QueryMyCouponParams {

    //优惠券状态
    private int couponStatus;
    //优惠券类型
    private int couponType;
    //第几页
    private int pageNum;
    //每页显示个数
    private int pageSize;

    public int getCouponStatus() {
        return couponStatus;
    }

    public int getCouponType() {
        return couponType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public QueryMyCouponParams setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
        return this;
    }

    public QueryMyCouponParams setCouponType(int couponType) {
        this.couponType = couponType;
        return this;
    }

    public QueryMyCouponParams setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public QueryMyCouponParams setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
