/*
 * Carries the new payment channel for parking fees, fixed at construction.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 修改停车缴费渠道参数
 */
public class UpdatePayChlParams {

    private String payChl;

    public UpdatePayChlParams(String payChl) {
        this.payChl = payChl;
    }
}
