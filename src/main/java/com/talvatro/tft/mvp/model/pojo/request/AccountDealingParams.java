package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 账户流水查询
 */
public class AccountDealingParams {

    /** 查询开始时间 */
    public String queryDate;

    /** 查询截止时间 */
    public String endDate;

    /** 上一页最大id */
    public int startId;
}
