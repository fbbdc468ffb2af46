/*
 * Describes a paged, location-based query for points of a given type, with page, count and the
 * current longitude and latitude.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class NetPointParams {
    /**
     * pointType : WASC,HWCH,RCCH,SCCH,LNKF,NTKK,NTSP
     */

    private String pointType;
    /**
     * Neither page nor count is checked, so zero or negative values pass through unchanged.
     */
    private int page;
    private int count;
    private String nowLongitude;
    private String nowLatitude;

    /**
     * Arguments run pointType, page, count, longitude, latitude. Longitude comes before latitude
     * and both are Strings, so swapping them compiles unnoticed. pointType is one String, so
     * several codes travel comma-joined as in the sample above, with no splitting or checking
     * here.
     */
    public NetPointParams(String pointType, int page, int count, String nowLongitude, String nowLatitude) {
        this.pointType = pointType;
        this.page = page;
        this.count = count;
        this.nowLongitude = nowLongitude;
        this.nowLatitude = nowLatitude;
    }

    public int getCount() {
        return count;
    }

    public String getNowLatitude() {
        return nowLatitude;
    }

    public String getNowLongitude() {
        return nowLongitude;
    }

    public int getPage() {
        return page;
    }

    public String getPointType() {
        return pointType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNowLatitude(String nowLatitude) {
        this.nowLatitude = nowLatitude;
    }

    public void setNowLongitude(String nowLongitude) {
        this.nowLongitude = nowLongitude;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }
}
