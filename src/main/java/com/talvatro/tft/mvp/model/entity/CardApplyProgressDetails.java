/*
 * Plain data record for one progress entry of a card application order, with only getters and
 * setters. It implements neither Parcelable nor Serializable, so it cannot go into a Parcel or a
 * Java serialization stream as it stands.
 */
package com.talvatro.tft.mvp.model.entity;

//市民卡申请进度详情
public class CardApplyProgressDetails {

    private String createId;
    private String createTime;
    private String id;
    private String orderNo;
    /**
     * pageLimit and pageStart sit beside the record fields; as ints they read 0 when never set,
     * never null.
     */
    private int pageLimit;
    private int pageStart;
    private String progress;
    private String remark;
    /**
     * status is an int, unlike the String status fields of the other card classes, so 0 is both
     * the unset value and a possible real value.
     */
    private int status;
    private String updateId;
    private String updateTime;

    public String getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPageLimit() {
        return pageLimit;
    }

    public int getPageStart() {
        return pageStart;
    }

    public String getProgress() {
        return progress;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
    }

    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
