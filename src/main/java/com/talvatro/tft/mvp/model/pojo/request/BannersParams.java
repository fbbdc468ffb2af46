/*
 * Request body built empty; the banner type stays null until setBannerType is called.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 轮播图/资讯查询参数
 */
public class BannersParams {

    private String bannerType;

    public BannersParams() {
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }
}
