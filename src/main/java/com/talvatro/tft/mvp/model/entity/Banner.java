/*
 * Holds one banner ad: its id, picture, target URL and a numeric share flag, with isShare()
 * turning that flag into a boolean.
 */
package com.talvatro.tft.mvp.model.entity;

public class Banner {
    private static final int IS_SHARE_YES = 1;

    private String bannerId;        //banner ID
    private String bannerUrl;       //banner 配置的跳转链接
    private String bannerPic;       //banner 的图片

    private int isShare; //是否为可以分享的广告 1：可以分享

    public String getBannerId() {
        return bannerId;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    /**
     * Raw flag as stored, for callers that need the number rather than the boolean.
     */
    public int getIsShare() {
        return isShare;
    }

    /**
     * True only when isShare equals IS_SHARE_YES (1); 0, 2 or any other value gives false, so a
     * Banner from the no-arg constructor is not shareable.
     */
    public boolean isShare() {
        return IS_SHARE_YES == isShare;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    @Override
    public String toString() {
        return "Banner{" +
                "bannerId='" + bannerId + '\'' +
                ", bannerUrl='" + bannerUrl + '\'' +
                ", bannerPic='" + bannerPic + '\'' +
                ", isShare=" + isShare +
                '}';
    }

    public Banner(String bannerId, String bannerUrl, String bannerPic, int isShare) {
        this.bannerId = bannerId;
        this.bannerUrl = bannerUrl;
        this.bannerPic = bannerPic;
        this.isShare = isShare;
    }

    public Banner() {
    }
}
