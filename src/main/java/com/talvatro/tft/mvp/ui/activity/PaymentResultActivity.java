/*
 * Shows the result of a payment read from intent extras. This covers a success or failure icon and
 * text, an order title chosen from a card-trade code, the channel, amount, time and number. On
 * success, back presses are ignored and the back arrow is hidden, so the exits are the toolbar's
 * right text and btn_view; both set RESULT_OK and finish. On failure, btn_view is hidden and back
 * works normally. A service row opens the dialer.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogUtils;

/**
 * @description 支付结果
 *
 */
@Route(path = "/Tft/paymentResult")
public class PaymentResultActivity extends TFTBaseActivity {
    /**
     * Set in initData and read by onBackPressed; it stays false if no intent is present, so back
     * stays enabled.
     */
    private boolean isSuccess = false;

    @BindView(R.id.iv_top_icon)
    public ImageView mIvTopIcon;
    @BindView(R.id.tv_payment_result)
    public TextView mTvPaymentResult;
    @BindView(R.id.tv_order_name)
    public TextView mTvOrderName;
    @BindView(R.id.tv_funds_channel)
    public TextView mTvFundsChannel;
    @BindView(R.id.tv_payment_amount)
    public TextView mTvPaymentAmount;
    @BindView(R.id.tv_trading_time)
    public TextView mTvTradingTime;
    @BindView(R.id.tv_trading_number)
    public TextView mTvTradingNumber;
    @BindView(R.id.layout_service_tel)
    public LinearLayout mLayoutServiceTel;
    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    @BindView(R.id.btn_view)
    public View btnView;

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent extras = getIntent();
        // With no intent, the views keep their layout contents and no click handlers are attached.
        if (extras == null) {
            return;
        }
        // A missing flag counts as failure.
        isSuccess = extras.getBooleanExtra("EXTRA_PAYMENT_SUCCESS", false);
        String cardTrade = extras.getStringExtra("EXTRA_PAYMENT_CARD_TRADE");
        String fundsChannel = extras.getStringExtra("EXTRA_PAYMENT_FUNDS_CHANNEL");
        String amount = extras.getStringExtra("EXTRA_PAYMENT_AMOUNT");
        String tradingTime = extras.getStringExtra("EXTRA_TRADING_TIME");
        String tradingNumber = extras.getStringExtra("EXTRA_TRADING_NUMBER");
        if (isSuccess) {
            mCommonToolbar.setRightText(getString(R.string.complete));
            // Closing with RESULT_OK lets the caller tell that the payment completed.
            mCommonToolbar.getTvRight().setOnClickListener(view -> {
                setResult(RESULT_OK);
                finish();
            });
            // Hiding the back arrow here, together with onBackPressed, leaves the right text and
            // btn_view as the only ways out.
            mCommonToolbar.getIvLeftBack().setVisibility(View.GONE);
            btnView.setVisibility(View.VISIBLE);

            mIvTopIcon.setImageResource(R.drawable.del_card_success);
            mTvPaymentResult.setText(getString(R.string.payment_success));
        } else {
            btnView.setVisibility(View.GONE);
            mIvTopIcon.setImageResource(R.drawable.del_card_fail);
            mTvPaymentResult.setText(getString(R.string.payment_failed));
        }
        // The title stays empty for any code other than "02" or "01"; "02" selects the bus
        // discount card title and "01" the metro one.
        String title = "";
        if ("02".equals(cardTrade)) {
            title = "购买公交折扣卡";
        }
        if ("01".equals(cardTrade)) {
            title = "购买地铁折扣卡";
        }
        mTvOrderName.setText(title);
        mTvFundsChannel.setText(fundsChannel);
        // Prefixes the yuan sign, so an amount of "12.50" is shown as "￥12.50".
        mTvPaymentAmount.setText(String.format("￥%s", amount));
        mTvTradingTime.setText(tradingTime);
        mTvTradingNumber.setText(tradingNumber);
        // The row is wired in both outcomes.
        mLayoutServiceTel.setOnClickListener(view -> callService());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Styles the status bar before the layout id is handed back.
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_payment_result;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onBackPressed() {
        // Swallows back on success, so this screen cannot be left without RESULT_OK being set.
        if (isSuccess) {
            return;
        }
        super.onBackPressed();
    }


    private void callService() {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. If no
        // app handles it, startActivity throws, and the error is logged instead of crashing.
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + "4000000000"));
            startActivity(intent);
        } catch (Exception e) {
            LogUtils.logDebug("拨打电话失败", e);
        }
    }

    private void viewWaitActiveList() {
        // Opens the tickets route with a show-mode extra that selects the list of discount cards
        // not yet activated. It then sets RESULT_OK and closes this screen.
        ARouter.getInstance()
                .build("/Tft/Tickets")
                .withString("PARAMS_KEY_TICKETS_SHOW", "PARAMS_TICKETS_SHOW_DISCOUNT_CARD_LIST_NOT_ACTIVED")
                .navigation();
        setResult(RESULT_OK);
        finish();
    }


    /**
     * btn_view is visible only after a success, so this path follows a successful payment.
     */
    @OnClick(R.id.btn_view)
    public void onClick(View view) {
        viewWaitActiveList();
    }
}
