/*
 * Request body reporting how long an ad stayed on screen, together with the ad, user and banner
 * identifiers that tie the duration to one display.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class AdUpdateStayTimeParams {
    private String adId;
    /** 用户ID **/
    private String userId;
    /** 广告曝光的持续时间 **/
    private long stayTime;
    /** 広告来源 **/
    private String bannerAdvertSource;

    private String bannerId;

    /**
     * Leaves stayTime at 0, so a caller that skips setStayTime reports a zero duration.
     */
    public AdUpdateStayTimeParams() {
    }

    public String getAdId() {
        return adId;
    }

    public String getBannerAdvertSource() {
        return bannerAdvertSource;
    }

    public String getBannerId() {
        return bannerId;
    }

    public long getStayTime() {
        return stayTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerAdvertSource(String bannerAdvertSource) {
        this.bannerAdvertSource = bannerAdvertSource;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setStayTime(long stayTime) {
        this.stayTime = stayTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Sets all five fields at once. Note the argument order: stayTime comes third, between userId
     * and bannerAdvertSource, while both are Strings around a long.
     */
    public AdUpdateStayTimeParams(String adId, String userId, long stayTime, String bannerAdvertSource, String bannerId) {
        this.adId = adId;
        this.userId = userId;
        this.stayTime = stayTime;
        this.bannerAdvertSource = bannerAdvertSource;
        this.bannerId = bannerId;
    }
}
