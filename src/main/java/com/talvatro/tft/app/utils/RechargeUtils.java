/*
 * Routes a recharge request by user state. Users who have not finished real-name checks go to the
 * real-name guide. Wallet payment types open a web recharge page, and every other type opens the
 * account recharge screen. The two overloads differ only in how a wallet is detected: from a
 * PaySeq or from a card type string.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;

import unnamed.PayTypeChecker;

/**
 * 充值页面帮助工具
 */
public final class RechargeUtils {
    private RechargeUtils() {

    }

    public static void toRecharge(Context context, PaySeq paySeq) {
        // The user cache must hold a user for this context; its result is used without a null
        // check.
        if (UserCacheImpl.getInstance().getUser(context).hasRealNameComplected()) {
            // A null paySeq is not treated as a wallet, so it falls through to account recharge.
            if (paySeq != null && paySeq.isTftWallet()) {
                String url = "https://ams-cdn.transit.example/prod/eAccount/index.html#/recharge?openAccountType=3";
                // Only this route navigates with the given context; the other two use ARouter's
                // navigation without one.
                ARouter.getInstance()
                        .build("/Tft/Web")
                        .withString("web_view_url", url)
                        .navigation(context);
                return;
            }

            ARouter.getInstance()
                    .build("/Tft/AccountRecharge")
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/Tft/GuideToRealname")
                    .navigation();
        }
    }

    public static void toRecharge(Context context, String cardType) {
        if (UserCacheImpl.getInstance().getUser(context).hasRealNameComplected()) {
            // Wallet detection is delegated to PayTypeChecker for the card type string.
            if (PayTypeChecker.isTftWallet(cardType)) {
                String url = "https://ams-cdn.transit.example/prod/eAccount/index.html#/recharge?openAccountType=3";
                ARouter.getInstance()
                        .build("/Tft/Web")
                        .withString("web_view_url", url)
                        .navigation(context);
                return;
            }

            ARouter.getInstance()
                    .build("/Tft/AccountRecharge")
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/Tft/GuideToRealname")
                    .navigation();
        }
    }
}
