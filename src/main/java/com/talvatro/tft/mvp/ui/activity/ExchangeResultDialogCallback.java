/*
 * Drives the picture dialog shown after a coupon exchange: when the dialog appears, it loads the
 * result's detail image into the dialog's card image view, and an image click opens the invite
 * route flagged as coming from an exchange and then finishes the owning activity. Both fields are
 * fixed at construction.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.CouponExchangeResult;
import com.talvatro.tft.mvp.ui.widget.dialog.SimplePictureDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.SimplePictureDialogCallback;

public class ExchangeResultDialogCallback extends SimplePictureDialogCallback {
    public final ExchangeCouponsActivity activity;
    public final CouponExchangeResult resultData;

    public ExchangeResultDialogCallback(ExchangeCouponsActivity activity, CouponExchangeResult couponExchangeResult) {
        this.activity = activity;
        this.resultData = couponExchangeResult;
    }

    @Override
    public void onDialogShow(SimplePictureDialog dialog) {
        dialog.setMaterialDialogPadding();
        final ImageView ivContent = dialog.findViewById(R.id.iv_discount_card);
        Glide.with(activity).load(resultData.getDetailImg()).into(ivContent);
    }

    @Override
    public void onImageClick(SimplePictureDialog dialog) {
        // Starts the route with the activity as context before that activity finishes, and its
        // finish reports RESULT_OK because the exchange flag is already set.
        ARouter.getInstance().build("/Tft/InviteRoute")
                .withBoolean("fromExchange", true)
                .navigation(activity);
        activity.finish();
    }
}
