/*
 * Carries the batch number of a discount card whose click is counted, set once in the constructor.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 优惠卡点击统计参数
 */
public class DcClickParams {

    private String batchNo;

    public DcClickParams(String batchNo) {
        this.batchNo = batchNo;
    }
}
