package com.talvatro.tft.mvp.ui.activity;

/**
 * 读卡结果展示页面共用的参数
 */
public interface BaseShowActivity {

    /**
     * 可识别的卡片类型（卡类型名，或未识别时的应用类型）
     */
    String READABLE_CARD_TYPE_KEY = "readable_card_type";
}
