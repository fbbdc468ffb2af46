/*
 * Carries the batch number whose discount-card rules are queried; it is set through its setter
 * after the empty constructor.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 优惠卡规则详情参数
 */
public class DcRuleDetailParams {

    private String batchNo;

    public DcRuleDetailParams() {
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }
}
