/*
 * Mutable request body for the merchant map search. It is built empty and filled through setters,
 * so any field left unset is sent as its default: null for the strings and lists, 0 for the
 * coordinates and paging values.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import java.util.List;

/**
 * 数字人民币商户地图查询参数
 */
public class BusinessListParams {

    /** 查询方式, BusinessMapQueryType **/
    private String type;
    /** 商户名称关键字 **/
    private String q;
    /**
     * Coordinates default to 0.0 if their setters are not called.
     */
    private double latitude;
    private double longitude;
    private List<String> area;
    /**
     * The distance is text here, unlike the int distance in BusinessInfo.
     */
    private String distance;
    private List<String> organizations;
    /**
     * Both paging values default to 0 if their setters are not called.
     */
    private int pageStart;
    private int pageLimit;

    public BusinessListParams() {
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setArea(List<String> area) {
        this.area = area;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setOrganizations(List<String> organizations) {
        this.organizations = organizations;
    }

    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }

    public void setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
    }
}
