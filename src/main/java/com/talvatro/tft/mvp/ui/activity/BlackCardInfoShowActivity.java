package com.talvatro.tft.mvp.ui.activity;

/**
 * 学生卡/老年卡读卡结果：卡片的钱包与定期信息（StudentOrOldCardInfoActivity 的页面）。
 */
public class BlackCardInfoShowActivity extends StudentOrOldCardInfoActivity implements BaseShowActivity {

    /**
     * The card read (a CardInfo), under the key StudentOrOldCardInfoActivity reads.
     */
    public static final String BLACKCARD_INFO_KEY = "intent_card_info";
}
