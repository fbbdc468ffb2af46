/*
 * Carries the paging window of the bank card list: a start value and a page limit, both fixed at
 * construction.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 我的银行卡列表分页参数
 */
public class MyBankInfoParams {

    private int pageStart;
    private int pageLimit;

    public MyBankInfoParams(int pageStart, int pageLimit) {
        this.pageStart = pageStart;
        this.pageLimit = pageLimit;
    }
}
