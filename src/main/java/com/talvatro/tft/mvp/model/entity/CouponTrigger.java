package com.talvatro.tft.mvp.model.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class CouponTrigger implements Serializable {

    /**
     * Only types 2 to 4 have constants here; a triggerType left unset reads as 0.
     */
    public static final int TRIGGER_TYPE_ACTIVITY = 2;      // 活动页
    public static final int TRIGGER_TYPE_COUPON = 3;        // 优惠卷列表
    public static final int TRIGGER_TYPE_COUPON_PACKAGE = 4; // 券包

    private String activeUrl;
    private ArrayList<Coupon> couponList;
    private String couponPackageUrl;
    private String couponPackageImgUrl;     // 奖励券包 券包信息url
    private String imgUrl;
    private String taskId;
    private String viewTitle;  // 展示标题，没值前端可做 预设处理
    private int triggerType;   // 触发类型

    public String getActiveUrl() {
        if (TextUtils.isEmpty(activeUrl)) {
            return null;
        }

        String url = activeUrl;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }

        return url;
    }

    public ArrayList<Coupon> getCouponList() {
        return couponList;
    }

    public String getCouponPackageUrl() {
        return couponPackageUrl;
    }

    public String getCouponPackageImgUrl() {
        return couponPackageImgUrl;
    }

    public String getImgUrl() {
        if (TextUtils.isEmpty(imgUrl)) {
            return null;
        }

        String url = imgUrl;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }

        return url;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getTriggerType() {
        return triggerType;
    }

    public String getViewTitle() {
        return viewTitle;
    }

    public CouponTrigger setActiveUrl(String activeUrl) {
        this.activeUrl = activeUrl;
        return this;
    }

    public CouponTrigger setCouponList(ArrayList<Coupon> couponList) {
        this.couponList = couponList;
        return this;
    }

    public CouponTrigger setCouponPackageUrl(String couponPackageUrl) {
        this.couponPackageUrl = couponPackageUrl;
        return this;
    }

    public CouponTrigger setCouponPackageImgUrl(String couponPackageImgUrl) {
        this.couponPackageImgUrl = couponPackageImgUrl;
        return this;
    }

    public CouponTrigger setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public CouponTrigger setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public CouponTrigger setTriggerType(int triggerType) {
        this.triggerType = triggerType;
        return this;
    }

    public CouponTrigger setViewTitle(String viewTitle) {
        this.viewTitle = viewTitle;
        return this;
    }
}
