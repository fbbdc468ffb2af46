/*
 * Holds a paged railway trip query keyed by user id, with an optional trip status. Unlike the
 * other request classes, its paging has defaults of page 1 and size 20, so a fresh instance
 * requests page 1 with 20 per page without any setter call.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class RailwayRoutingParams {
    private String tripStatus;//行程状态，若查询所有行程不要传
    private String userId;//用户id
    private int page = 1;//当前页
    private int size = 20;//每页条数

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public String getTripStatus() {
        return tripStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTripStatus(String tripStatus) {
        this.tripStatus = tripStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
