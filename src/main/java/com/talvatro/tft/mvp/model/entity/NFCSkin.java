/*
 * Carries one skin image entry, an int location code and the URL string of its image, plus fixed
 * codes for slot locations and page names that a caller can match against.
 */
package com.talvatro.tft.mvp.model.entity;

public class NFCSkin {
    /**
     * The six location codes take the values 1 to 6, each used once.
     */
    public static final int LOCATION_MINE_BACKGROUND = 6;
    public static final int LOCATION_MINE_HEADER = 5;
    public static final int LOCATION_QRCODE_BACKGROUND = 1;
    public static final int LOCATION_QRCODE_BOTTOM = 2;
    public static final int LOCATION_QRCODE_DECORATION = 4;
    public static final int LOCATION_QRCODE_TOP = 3;
    public static final String CODE_PAGE = "CODE_PAGE";
    public static final String MY_PAGE = "MY_PAGE";
    private int location;
    private String ossUrl;


    public int getLocation() {
        return location;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }
}
