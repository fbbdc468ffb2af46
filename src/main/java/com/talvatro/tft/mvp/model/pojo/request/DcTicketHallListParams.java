/*
 * Carries a card trade value as a string, plus a page limit and a page start as ints. All three
 * can be given in one constructor call or set separately.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class DcTicketHallListParams {

    /*
    "cardTrade": 10,
    "pageLimit": 0,
    "pageStart": 0
     */

    private String cardTrade;
    /**
     * With the empty constructor and no setter call, both paging ints stay 0, the same values the
     * field sample shows.
     */
    private int pageLimit;
    private int pageStart;

    public DcTicketHallListParams() {
    }

    public String getCardTrade() {
        return cardTrade;
    }

    public int getPageLimit() {
        return pageLimit;
    }

    public int getPageStart() {
        return pageStart;
    }

    public void setCardTrade(String cardTrade) {
        this.cardTrade = cardTrade;
    }

    public void setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
    }

    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }

    public DcTicketHallListParams(String cardTrade, int pageLimit, int pageStart) {
        this.cardTrade = cardTrade;
        this.pageLimit = pageLimit;
        this.pageStart = pageStart;
    }
}
