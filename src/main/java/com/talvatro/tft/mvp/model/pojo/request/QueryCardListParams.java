/*
 * Holds the filters and paging for a card-list query: card number, holder name, creating phone, a
 * start and end time, status and user id, plus a page start and a page limit. Every field has a
 * plain getter and a void setter with no checks, so unset strings stay null and unset paging ints
 * stay 0.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class QueryCardListParams {
    private String cardNumber;
    private String cardUserName;
    private String createPhone;
    private String endTime;
    /**
     * The paging setters accept any int, including zero or negative values, and store it
     * unchanged.
     */
    private int pageLimit;
    private int pageStart;
    private String startTime;
    private String status;
    private String userId;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardUserName() {
        return cardUserName;
    }

    public String getCreatePhone() {
        return createPhone;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPageLimit() {
        return pageLimit;
    }

    public int getPageStart() {
        return pageStart;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardUserName(String cardUserName) {
        this.cardUserName = cardUserName;
    }

    public void setCreatePhone(String createPhone) {
        this.createPhone = createPhone;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
    }

    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
