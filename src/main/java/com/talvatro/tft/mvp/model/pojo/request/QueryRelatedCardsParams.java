/*
 * Holds a paged query for related cards, filtered by card number, card type, cardholder and user
 * number, with a page start and a page limit. Each setter returns this, so a request can be built
 * in one chain, such as new
 * QueryRelatedCardsParams().setUserNo(no).setPageStart(start).setPageLimit(limit); anything not
 * set stays null or 0.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class QueryRelatedCardsParams {

    private String cardNumber;
    private String cardType;
    private String cardholder;
    private String userNo;
    /**
     * Nothing links pageLimit to pageStart, and both accept any int.
     */
    private int pageLimit;
    private int pageStart;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardholder() {
        return cardholder;
    }

    public int getPageLimit() {
        return pageLimit;
    }

    public int getPageStart() {
        return pageStart;
    }

    public String getUserNo() {
        return userNo;
    }

    public QueryRelatedCardsParams setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public QueryRelatedCardsParams setCardType(String cardType) {
        this.cardType = cardType;
        return this;
    }

    public QueryRelatedCardsParams setCardholder(String cardholder) {
        this.cardholder = cardholder;
        return this;
    }

    public QueryRelatedCardsParams setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
        return this;
    }

    public QueryRelatedCardsParams setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public QueryRelatedCardsParams setUserNo(String userNo) {
        this.userNo = userNo;
        return this;
    }
}
