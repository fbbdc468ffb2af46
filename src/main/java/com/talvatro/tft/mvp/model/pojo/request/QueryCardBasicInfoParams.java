/*
 * Holds one cardNo behind a getter and a setter that returns this for chaining.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class QueryCardBasicInfoParams {
    private String cardNo;

    public String getCardNo() {
        return cardNo;
    }

    public QueryCardBasicInfoParams setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }
}
