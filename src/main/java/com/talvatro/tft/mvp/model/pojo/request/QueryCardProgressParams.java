/*
 * Carries the order number of the card application whose progress is queried; it is filled by its
 * setter.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 办卡进度详情参数
 */
public class QueryCardProgressParams {

    private String orderNo;

    public QueryCardProgressParams() {
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
