/*
 * Carries a single card number for a request that removes a linked card.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class DeleteRelatedCardsParams {

    /**
     * 卡号
     */
    private String cardNumber;

    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Returns this so the setter can be chained, e.g. new
     * DeleteRelatedCardsParams().setCardNumber(n).
     */
    public DeleteRelatedCardsParams setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }
}
