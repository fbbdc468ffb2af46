/*
 * Constants only: one extra key, one pay type value and two bank card type labels.
 */
package com.talvatro.tft.mvp.ui.activity;

/**
 * 天府通支付的入参和银行卡类型名称（支付页本身不在工程中，没有页面打开它）。
 */
public final class TFTPayActivity {

    /**
     * 支付业务类型（int）
     */
    public static final String ARG_PAY_TYPE = "arg_pay_type";
    /**
     * 支付业务：开卡
     */
    public static final int PAY_TYPE_APPLY_CARD = 1;
    /**
     * 借记卡
     */
    public static final String BAND_DC = "借记卡";
    /**
     * 信用卡
     */
    public static final String BANK_CC = "信用卡";

    /**
     * Private so this holder is never instantiated.
     */
    private TFTPayActivity() {
    }
}
