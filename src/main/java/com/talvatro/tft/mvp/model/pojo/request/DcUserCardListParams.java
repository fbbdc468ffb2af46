/*
 * Carries a card status filter and two paging ints, all set through chained setters. The three
 * public statics hold the status strings the code offers for the filter.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class DcUserCardListParams {
    /**
     * setCardStatus takes one of these strings. If it is never called, cardStatus stays null.
     */
    public static String CARD_STATUS_WAIT_ACTIVE = "3";
    public static String CARD_STATUS_OVERDUE = "2";
    public static String CARD_STATUS_USING = "1";
    /**
     * cardStatus	3：表示待激活；2:表示过期 ；1:表示正常使用；空表示查询全部
     */
    private String cardStatus;
    /**
     * pageLimit	int	否	一页最多查询多少条记录
     * <p>
     * pageLimit > 0
     */
    private int pageLimit;
    /**
     * pageStart	int	否	开始分页(0开始)
     */
    private int pageStart;

    public String getCardStatus() {
        return cardStatus;
    }

    public int getPageLimit() {
        return pageLimit;
    }

    public int getPageStart() {
        return pageStart;
    }

    public DcUserCardListParams setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
        return this;
    }

    /**
     * Stores the limit as given. The positive-limit rule in the field note is not checked here,
     * and the field stays 0 if this is never called.
     */
    public DcUserCardListParams setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
        return this;
    }

    public DcUserCardListParams setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }
}
