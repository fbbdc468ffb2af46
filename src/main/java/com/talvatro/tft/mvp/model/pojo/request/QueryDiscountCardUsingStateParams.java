/*
 * Holds one trade code for a discount-usage query; the class names TRADE_METRO and TRADE_BUS, but
 * setCardTrade accepts any string.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class QueryDiscountCardUsingStateParams {

    //查询地铁优惠使用情况
    public static final String TRADE_METRO = "01";
    //查询公交优惠使用情况
    public static final String TRADE_BUS = "02";

    private String cardTrade;

    public String getCardTrade() {
        return cardTrade;
    }

    public void setCardTrade(String cardTrade) {
        this.cardTrade = cardTrade;
    }
}
