package com.talvatro.tft.mvp.ui.activity;

/**
 * 天府通实体卡读卡结果：卡片的钱包与定期信息（EntityCardInfoActivity 的页面）。
 */
public class TFTCardShowInfoActivity extends EntityCardInfoActivity implements BaseShowActivity {

    /**
     * The card read (a CardInfo), under the key EntityCardInfoActivity reads.
     */
    public static final String TFT_CARD_INFO_KEY = "cardInfoGather";
}
