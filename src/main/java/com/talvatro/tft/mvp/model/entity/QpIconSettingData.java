/*
 * Describes one configurable icon entry with a bottom name, a default icon, a shown icon, a target
 * URL, a page type, mark content, a sort value, a status, and the users who created and updated
 * it. Every field is reached through a plain getter and setter, with no logic.
 */
package com.talvatro.tft.mvp.model.entity;

public class QpIconSettingData {

    private String bottomName;
    private String createUser;
    /**
     * defaultIcon and showIcon are independent fields. Nothing here falls back from one to the
     * other when either is null.
     */
    private String defaultIcon;
    /**
     * goUrl is stored exactly as given, with no validation.
     */
    private String goUrl;
    private String id;
    private String markContent;
    private String pageType;
    private String showIcon;
    /**
     * sort is the only numeric field. It defaults to 0, so if a caller orders by sort, entries
     * without a value land alongside entries explicitly given 0.
     */
    private int sort;
    /**
     * status is kept as a string and is not interpreted here.
     */
    private String status;
    private String updateUser;

    public String getBottomName() {
        return bottomName;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDefaultIcon() {
        return defaultIcon;
    }

    public String getGoUrl() {
        return goUrl;
    }

    public String getId() {
        return id;
    }

    public String getMarkContent() {
        return markContent;
    }

    public String getPageType() {
        return pageType;
    }

    public String getShowIcon() {
        return showIcon;
    }

    public int getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setBottomName(String bottomName) {
        this.bottomName = bottomName;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDefaultIcon(String defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    public void setGoUrl(String goUrl) {
        this.goUrl = goUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarkContent(String markContent) {
        this.markContent = markContent;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setShowIcon(String showIcon) {
        this.showIcon = showIcon;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
