/*
 * Backup counterpart of AdData, holding the request IP and a list of AdBannerBak pairs, each with
 * a backup and a regular banner. It has no empty factory, so both fields stay null until set.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.List;

/**
 * 广告备份
 */
public class AdDataBak {
    private String realIp; // 请求实际IP
    private List<AdBannerBak> banner; // 灾备广告 返回数据值

    public List<AdBannerBak> getBanner() {
        return banner;
    }

    public String getRealIp() {
        return realIp;
    }

    public void setBanner(List<AdBannerBak> banner) {
        this.banner = banner;
    }

    public void setRealIp(String realIp) {
        this.realIp = realIp;
    }
}
