/*
 * Holds the user id and group number of a group promotion query. Each is filled by its setter, and
 * either one stays null if its setter is skipped.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 团体推广信息查询参数
 */
public class GroupPromotionParams {

    private String userId;
    private String groupNo;

    public GroupPromotionParams() {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }
}
