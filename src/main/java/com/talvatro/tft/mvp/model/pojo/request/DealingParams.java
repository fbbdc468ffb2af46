/*
 * Mutable holder of query values for a paged listing: page and count, a query date, order type,
 * trading status and pay channel codes, and a last-order date string. It can be filled field by
 * field through the setters, or all at once through the seven-argument constructor.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class DealingParams {

    private int page;
    private int count;
    private String queryDate;
    private int orderType;
    private int tradingStatus;
    private int payChannel;
    private String lastOrderDate;

    /**
     * Leaves every int at 0 and both strings null until the setters run. A caller that skips a
     * setter sends that zero or null value.
     */
    public DealingParams() {
    }

    public int getCount() {
        return count;
    }

    public String getLastOrderDate() {
        return lastOrderDate;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPage() {
        return page;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public int getTradingStatus() {
        return tradingStatus;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLastOrderDate(String lastOrderDate) {
        this.lastOrderDate = lastOrderDate;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setTradingStatus(int tradingStatus) {
        this.tradingStatus = tradingStatus;
    }

    /**
     * Arguments map one-to-one in this order. page, count, orderType, tradingStatus and payChannel
     * are all ints, so swapping two of them still compiles. For example, (1, 20, ...) gives page 1
     * and count 20 only because page comes first.
     */
    public DealingParams(int page, int count, String queryDate, int orderType, int tradingStatus, int payChannel, String lastOrderDate) {
        this.page = page;
        this.count = count;
        this.queryDate = queryDate;
        this.orderType = orderType;
        this.tradingStatus = tradingStatus;
        this.payChannel = payChannel;
        this.lastOrderDate = lastOrderDate;
    }
}
