/*
 * Carries the order number and user id of a trip-type query. Each field starts null and is filled
 * by its setter after the empty constructor.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 查询行程类型参数
 */
public class CheckTripTypeParams {

    private String orderNo;
    private String userId;

    public CheckTripTypeParams() {
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
