/*
 * Paged request for points of one type, carrying the type, a page number, the page size and a sign
 * string; build it with the four-argument constructor, or with the empty one plus setters.
 */
package com.talvatro.tft.mvp.model.pojo;

/**
 * 热点圈内的热点请求
 */

public class NetPointRequest{
    /**
     * No range checks are made: page and count are stored as given, so zero or negative values
     * pass through.
     */
    public NetPointRequest(String pointType, int page, int count,String sign) {
        this.pointType = pointType;
        this.page = page;
        this.count = count;
        this.sign = sign;
    }
    //热点类型
    private String pointType;
    //请求的页数
    private int page;
    //每页请求的条数
    private int count;

    private String sign;
    public int getCount() {
        return count;
    }

    public int getPage() {
        return page;
    }

    public String getPointType() {
        return pointType;
    }

    public String getSign() {
        return sign;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Leaves page and count at 0 and the strings null.
     */
    public NetPointRequest() {
    }
}
