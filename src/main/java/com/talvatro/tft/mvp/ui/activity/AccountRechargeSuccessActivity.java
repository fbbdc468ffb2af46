/*
 * Shows the receipt for a completed recharge. initData reads the trading number, amount, channel
 * code, creation time and payment time from Intent extras, and showOrder writes them into the
 * bound text views. Only then does it call the base class's initData, which gets its banner from
 * injectRatioBannerView, and finally it asks CouponGiveoutHelper to check for a coupon. The
 * contract's view callbacks have empty bodies, so loading states and messages have no visible
 * effect here.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.hepler.CouponGiveoutHelper;
import com.talvatro.tft.di.component.DaggerPersonalComponent;
import com.talvatro.tft.di.module.PersonalModule;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.presenter.RechargeSuccessPresenter;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.gcssloop.widget.RCRelativeLayout;
import com.jess.arms.di.component.AppComponent;
import com.youth.banner.listener.OnBannerListener;

import java.util.Locale;

/**
 * Route path under which ARouter can open this screen.
 */
@Route(path = "/Main/AccountRechargeSuccess")
public class AccountRechargeSuccessActivity extends BaseAdBannerActivity<RechargeSuccessPresenter> implements
        PersonalContract.RechargeSuccessView, OnBannerListener {

    @BindView(R.id.tv_trading_number)
    public TextView mTvTradingNumber;
    @BindView(R.id.tv_amount)
    public TextView mTvAmount;
    @BindView(R.id.tv_funds_channel)
    public TextView mTvFundsChannel;
    @BindView(R.id.tv_trading_time)
    public TextView mTvTradingTime;
    @BindView(R.id.tv_pay_time)
    public TextView mTvPayTime;

    /**
     * 支付单号
     */
    private String mTradingNumber;
    /**
     * 交易金额
     */
    private int mAmount;
    /**
     * 支付渠道
     */
    private int mFundsChannel;
    /**
     * 创建交易时间
     */
    private String mTradingTime;
    /**
     * 完成支付时间
     */
    private String mPayTime;

    @BindView(R.id.ratio_banner)
    public RatioBanner mRatioBanner;
    @BindView(R.id.banner_wrapper)
    public RCRelativeLayout mBannerWrapper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields against the layout now set on this activity.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the personal component with this activity as PersonalModule's view, then injects
        // this activity, which supplies its RechargeSuccessPresenter.
        DaggerPersonalComponent.builder()
                .appComponent(appComponent)
                .personalModule(new PersonalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_acount_recharge_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        mTradingNumber = intent.getStringExtra("trading_number");
        // -1 marks a missing amount or channel. A missing channel matches no case in showOrder, so
        // the channel text stays as the layout left it.
        mAmount = intent.getIntExtra("recharge_amount", -1);
        mFundsChannel = intent.getIntExtra("funds_channel", -1);
        mTradingTime = intent.getStringExtra("trading_time");
        mPayTime = intent.getStringExtra("pay_time");

        showOrder();

        // The base initData runs only after the order fields have been shown.
        super.initData(savedInstanceState);
        CouponGiveoutHelper.get().checkCoupon(this, 300);
    }

    private void showOrder() {
        mTvTradingNumber.setText(mTradingNumber);
        // The amount is converted by TFTUtils.parseAmount and followed by the yuan suffix;
        // Locale.CHINESE fixes the locale used for formatting.
        mTvAmount.setText(String.format(Locale.CHINESE, "%s元", TFTUtils.parseAmount(mAmount)));

        // Only a null creation time is replaced by "--"; the payment time below is shown exactly
        // as received.
        String tradingTime = mTradingTime == null ? "--" :
                TFTUtils.formatDateFinal(mTradingTime);
        mTvTradingTime.setText(tradingTime);
        mTvPayTime.setText(mPayTime);

        // Each known channel code maps to a fixed label. Any other code, including the -1 default,
        // leaves the view unchanged.
        switch (mFundsChannel) {
            case 19:
                mTvFundsChannel.setText("招商银行一网通支付");
                break;
            case 1:
                mTvFundsChannel.setText("支付宝支付");
                break;
            case 2:
                mTvFundsChannel.setText("微信支付");
                break;
            case 0:
                mTvFundsChannel.setText("银联支付");
                break;
            case 24:
                mTvFundsChannel.setText("数字人民币APP");
                break;
            case 4:
                mTvFundsChannel.setText("天府通支付");
                break;
            default:
                break;
        }
    }

    @Override
    public RatioBanner injectRatioBannerView() {
        return mRatioBanner;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void killMyself() {
    }

}
