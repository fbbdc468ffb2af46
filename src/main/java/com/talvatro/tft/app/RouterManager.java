package com.talvatro.tft.app;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 页面跳转
 */
public class RouterManager {

    /**
     * Opens the general dealing detail of a trade, known only by its number.
     */
    public static void toDealingDetail(Context context, String tradeNo) {
        ARouter.getInstance()
                .build("/Tft/MyDealingDetail")
                .withString(IntentParams.DEALING_ORDER_NO, tradeNo)
                .navigation(context);
    }
}
