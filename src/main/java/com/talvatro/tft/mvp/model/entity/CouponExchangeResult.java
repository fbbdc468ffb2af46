/*
 * Carries the outcome of a coupon exchange as a serializable bean: an image URL for the success
 * popup and a link to the coupon package details. getDetailImg returns the same popup image URL as
 * getPopupImgUrl, and the setters return this for chaining.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class CouponExchangeResult implements Serializable{
    private String popupImgUrl;             // 兑换成功后的弹出提示信息图片地址
    private String couponPackageDetailUrl;  // 券包详情地址

    public String getCouponPackageDetailUrl() {
        return couponPackageDetailUrl;
    }

    public String getPopupImgUrl() {
        return popupImgUrl;
    }

    public CouponExchangeResult setCouponPackageDetailUrl(String couponPackageDetailUrl) {
        this.couponPackageDetailUrl = couponPackageDetailUrl;
        return this;
    }

    public CouponExchangeResult setPopupImgUrl(String popupImgUrl) {
        this.popupImgUrl = popupImgUrl;
        return this;
    }

    /**
     * The picture the exchange result dialog shows: the popup image.
     */
    public String getDetailImg() {
        return popupImgUrl;
    }
}
