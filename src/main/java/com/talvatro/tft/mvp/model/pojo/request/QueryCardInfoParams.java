/*
 * Holds one public cardNo set by the constructor, with no getter or setter.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class QueryCardInfoParams {
    public  String cardNo;

    public QueryCardInfoParams(String cardNo) {
        this.cardNo = cardNo;
    }
}
