/*
 * Request body carrying only the msisdn to query, fixed at construction.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 绑卡状态查询参数
 */
public class BindStatusParams {

    private String msisdn;

    public BindStatusParams(String msisdn) {
        this.msisdn = msisdn;
    }
}
