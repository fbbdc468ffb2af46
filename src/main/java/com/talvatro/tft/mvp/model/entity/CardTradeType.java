/*
 * Interface for card objects that report their trade kind, with two string codes named for metro
 * and bus.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 表示卡的业务类型，如 metro bus
 */
public interface CardTradeType {
      String TRADE_METRO = "01";
      String TRADE_BUS = "02";


    boolean isMetroTrade();

    boolean isBusTrade();

    String getCardTrade();
}
