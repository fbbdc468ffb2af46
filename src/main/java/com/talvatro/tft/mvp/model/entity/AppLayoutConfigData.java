/*
 * Holds where to fetch a layout file, its layoutSign string and a serverTime value received with
 * them. It has plain accessors and no validation.
 */
package com.talvatro.tft.mvp.model.entity;

public class AppLayoutConfigData {

    private String layoutFileUrl;

    private String layoutSign;

    /**
     * A primitive long, so it reads 0 when the value was never set.
     */
    private long serverTime;

    public String getLayoutFileUrl() {
        return layoutFileUrl;
    }

    public String getLayoutSign() {
        return layoutSign;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setLayoutFileUrl(String layoutFileUrl) {
        this.layoutFileUrl = layoutFileUrl;
    }

    public void setLayoutSign(String layoutSign) {
        this.layoutSign = layoutSign;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}
