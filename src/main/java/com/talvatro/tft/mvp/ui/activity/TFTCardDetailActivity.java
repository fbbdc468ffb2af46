/*
 * Adds a route and the intent extra keys for the card details page; all screen logic comes from
 * VirtualCardInfoActivity.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.app.RouterHub;

/**
 * 畅行卡详情：开卡成功后的手机 NFC 卡详情（VirtualCardInfoActivity 的页面）。卡片与卡类型用它的参数，
 * 开卡订单的业务、单号和金额随行传入。
 */
@Route(path = RouterHub.CARDBUSS.TFTCARDDETAILACTIVITY)
public class TFTCardDetailActivity extends VirtualCardInfoActivity {

    /**
     * Keys callers use for their extras; none of them is read in this class.
     */
    public static final String CARD_INFO = "intent_card_info";
    public static final String CARD_TYPE = "intent_card_type";
    public static final String BUSINESS_TYPE = "intent_business_type";
    public static final String ORDER_ID = "intent_order_id";
    public static final String TOTAL_AMOUNT = "intent_total_amount";
    public static final String ACTUAL_AMOUNT = "intent_actual_amount";
}
