/*
 * Carries the batch number of a discount card on sale whose details are queried; it is set through
 * its setter.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 在售优惠卡详情参数
 */
public class DcSellCardDetailParams {

    private String batchNo;

    public DcSellCardDetailParams() {
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }
}
