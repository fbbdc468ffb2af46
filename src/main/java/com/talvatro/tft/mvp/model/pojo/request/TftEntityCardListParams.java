/*
 * Carries the filter and paging values for an entity card list query.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * The fields are public and also have accessors. Because they are Integer rather than int,
 * bindStatus, page and size stay null until set, and nothing here supplies a default page or size.
 */
public class TftEntityCardListParams {

    //绑定状态
    public Integer bindStatus;
    //绑定类型
    public String bindType;
    //页码
    public Integer page;
    //条数
    public Integer size;

    public Integer getBindStatus() {
        return bindStatus;
    }

    public String getBindType() {
        return bindType;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getSize() {
        return size;
    }

    public void setBindStatus(Integer bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
