package com.talvatro.tft.app;

/**
 * 交易详情页的 Intent 键, the ones the detail routes are opened with
 */
public interface IntentParams {
    String DEALING_TYPE = "dealType";
    String DEALING_ORDER_NO = "id";
    String DEALING_TYPE_STR = "dealTypeStr";
}
