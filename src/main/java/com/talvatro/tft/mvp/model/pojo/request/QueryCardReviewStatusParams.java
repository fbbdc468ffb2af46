/*
 * Holds a card type, card number and phone that are fixed at construction, since the class has no
 * getters or setters; toString prints all three quoted.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class QueryCardReviewStatusParams {
    private String cardType;

    private String cardNo;

    private String phone;

    public QueryCardReviewStatusParams(String cardType, String cardNo, String phone) {
        this.cardType = cardType;
        this.cardNo = cardNo;
        this.phone = phone;
    }

    @Override
    public String toString() {
        return "QueryCardReviewStatusParams{" +
                "cardType='" + cardType + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
