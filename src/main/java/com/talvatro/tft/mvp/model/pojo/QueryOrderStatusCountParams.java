/*
 * Request body carrying a user id; the setter lets the same object be reused for another user.
 */
package com.talvatro.tft.mvp.model.pojo;

/**
 * 订单中心-查询各状态订单数量的请求参数
 */
public class QueryOrderStatusCountParams {

    private String userId;

    public QueryOrderStatusCountParams(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
