/*
 * Request body recording a click on an ad, with the ad id, the user id, and the banner source and
 * id.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class AdSaveClickParams {

    private String adId;

    /** 广告来源 **/
    private Integer bannerAdvertSource;

    /** sdk传过来的id,主要用于点击量统计 **/
    private String bannerId;

    /** 用户ID **/
    private String userId;

    public AdSaveClickParams() {
    }

    public String getAdId() {
        return adId;
    }

    public Integer getBannerAdvertSource() {
        return bannerAdvertSource;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerAdvertSource(Integer bannerAdvertSource) {
        this.bannerAdvertSource = bannerAdvertSource;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Fills only adId and userId, leaving bannerAdvertSource and bannerId null until their setters
     * are called. Because bannerAdvertSource is an Integer, it can remain unset instead of
     * defaulting to zero.
     */
    public AdSaveClickParams(String adId, String userId) {
        this.adId = adId;
        this.userId = userId;
    }
}
