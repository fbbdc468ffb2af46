/*
 * Wraps the list of banners returned for one request together with the IP the request came from.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * #汇总 banner实体类
 */

public class AdData {
    private String realIp; // 请求实际IP
    private List<AdBanner> banner;

    /*
     *
     * Create an empty object
     *
     * */
    public static AdData createEmpty() {
        // Gives an empty list and an empty realIp instead of the nulls a plain constructor leaves,
        // so callers can iterate without a null check.
        AdData data = new AdData();
        data.banner = new ArrayList<>();
        data.realIp = "";
        return data;
    }

    public List<AdBanner> getBanner() {
        return banner;
    }

    public String getRealIp() {
        return realIp;
    }

    public void setBanner(List<AdBanner> banner) {
        this.banner = banner;
    }

    public void setRealIp(String realIp) {
        this.realIp = realIp;
    }
}
