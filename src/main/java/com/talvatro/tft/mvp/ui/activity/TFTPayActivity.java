package com.talvatro.tft.mvp.ui.activity;

/**
 * The bank-card type labels of the TFT pay screens, as BankCardInfoDetailActivity shows them
 * (card type 3 is a debit card). The pay screen itself is not in the tree.
 */
public class TFTPayActivity {
    public static final String BAND_DC = "储蓄卡";
    public static final String BANK_CC = "信用卡";
}
