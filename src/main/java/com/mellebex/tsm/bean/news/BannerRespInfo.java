/*
 * Carries one banner from the server: an int id, a picture path and a link URL, exposed through
 * plain accessors.
 */
package com.mellebex.tsm.bean.news;

import com.mellebex.tsm.bean.BaseRespInfo;

/**
 * banner信息
 **/

public class BannerRespInfo extends BaseRespInfo {

    /**
     * "bannerId": 1,
     * "bannerPic": "banner/uchsdhckjsdhc.jpg",
     * "bannerUrl": "http://baidu.com"
     */

    private int bannerId;
    /**
     * The sample shows a relative path here, not a full URL like the one in bannerUrl.
     */
    private String bannerPic;
    private String bannerUrl;

    public int getBannerId() {
        return bannerId;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    @Override
    public String toString() {
        // String fields are quoted and bannerId is not, so a null picture or URL prints as 'null'.
        return "BannerRespInfo{" +
                "bannerId=" + bannerId +
                ", bannerPic='" + bannerPic + '\'' +
                ", bannerUrl='" + bannerUrl + '\'' +
                '}';
    }
}
