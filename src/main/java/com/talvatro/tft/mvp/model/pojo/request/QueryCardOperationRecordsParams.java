/*
 * Holds a card operation-record query: an order number and creator id to filter on, a display
 * channel code, and a page start and page limit. Setters store values unchanged and return
 * nothing, so each field is set in its own statement.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class QueryCardOperationRecordsParams {
    private String createId;
    /**
     * Defaults to 0, and this class defines no named values for it.
     */
    private int displayChannel;
    private String orderNo;
    private int pageLimit;
    private int pageStart;

    public String getCreateId() {
        return createId;
    }

    public int getDisplayChannel() {
        return displayChannel;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPageLimit() {
        return pageLimit;
    }

    public int getPageStart() {
        return pageStart;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setDisplayChannel(int displayChannel) {
        this.displayChannel = displayChannel;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
    }

    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }
}
