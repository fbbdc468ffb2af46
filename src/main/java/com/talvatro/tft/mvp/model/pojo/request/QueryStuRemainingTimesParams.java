/*
 * Carries a card number and a monthly value, both public fields set together by the one
 * constructor.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class QueryStuRemainingTimesParams {
    public String cardNo;

    public String monthly;

    public QueryStuRemainingTimesParams(String cardNo, String monthly) {
        this.cardNo = cardNo;
        this.monthly = monthly;
    }
}
