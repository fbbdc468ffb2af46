/*
 * Carries the filters and paging values for a trade list query. It is built in one step through
 * its seven-argument constructor and can be adjusted afterwards through setters. The nested Status
 * annotation has SOURCE retention, so the compiler discards it: it is absent from class files and
 * invisible to reflection, and it may only be placed on parameters and fields.
 */
package com.talvatro.tft.mvp.model.pojo.request;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class TradeListParams {

    //查询时间范围
    private String queryDate;
    //交易状态
    private String tradeStatus;
    private String firstOrderType;
    //支付渠道
    private Integer payChannel;
    /**
     * page and count are Integer, so a caller may pass null and the object keeps it.
     */
    private Integer page;
    private Integer count;

    private String zgUserId;

    public Integer getCount() {
        return count;
    }

    public String getFirstOrderType() {
        return firstOrderType;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getPayChannel() {
        return payChannel;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public String getZgUserId() {
        return zgUserId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setFirstOrderType(String firstOrderType) {
        this.firstOrderType = firstOrderType;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPayChannel(Integer payChannel) {
        this.payChannel = payChannel;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setZgUserId(String zgUserId) {
        this.zgUserId = zgUserId;
    }

    /**
     * The argument order (page, count, queryDate, firstOrderType, tradeStatus, payChannel,
     * zgUserId) differs from the field order. Several arguments share a type, so a misordered call
     * still compiles; match arguments by position carefully.
     */
    public TradeListParams(Integer page, Integer count, String queryDate, String firstOrderType, String tradeStatus,
                           Integer payChannel, String zgUserId) {
        this.page = page;
        this.count = count;
        this.queryDate = queryDate;
        this.firstOrderType = firstOrderType;
        this.tradeStatus = tradeStatus;
        this.payChannel = payChannel;
        this.zgUserId = zgUserId;
    }

    /**
     * Marks the Integer status filter that a caller passes in the payChannel position.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD})
    public @interface Status {
    }
}
