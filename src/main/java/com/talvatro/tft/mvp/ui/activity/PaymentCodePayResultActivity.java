/*
 * Shows the result of a payment code payment passed in through the starting Intent. initData first
 * runs the base class's setup, then makes the toolbar's right text close the screen. It reads a
 * PayResultData extra and picks the success or failure presentation, or finishes at once when the
 * extra is absent. The two show methods switch the same group of views in opposite directions and
 * fill in the texts from the data. The ratio banner is handed to the base ad-banner activity
 * through injectRatioBannerView.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerPaymentCodePayResultComponent;
import com.talvatro.tft.mvp.contract.PaymentCodePayResultContract;
import com.talvatro.tft.mvp.presenter.PaymentCodePayResultPresenter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.talvatro.tft.websocket.message.body.PayResultData;
import com.gcssloop.widget.RCRelativeLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.Locale;

@Route(path = "/Tft/payment_code_pay_result")
public class PaymentCodePayResultActivity extends BaseAdBannerActivity<PaymentCodePayResultPresenter> implements PaymentCodePayResultContract.View{
    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    @BindView(R.id.iv_top_icon)
    public ImageView mIvTopIcon;
    @BindView(R.id.tv_payment_result)
    public TextView mTvPaymentResult;
    @BindView(R.id.tv_payment_ammount)
    public TextView mTvPaymentAmmount;
    @BindView(R.id.tv_exception_desc)
    public TextView mTvExceptionDesc;
    @BindView(R.id.tv_payment_method)
    public TextView mTvPaymentMethod;
    @BindView(R.id.tv_payment_time)
    public TextView mTvPaymentTime;
    @BindView(R.id.ratio_banner)
    public RatioBanner mRatioBanner;
    @BindView(R.id.banner_wrapper)
    public RCRelativeLayout mBannerWrapper;
    @BindView(R.id.card_container)
    public CardView mCardContainer;
    /**
     * Set only in initData; the show methods are reached only after its null check, so they can
     * use it without checking.
     */
    private PayResultData mPayResultData;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_payment_code_pay_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The base class's setup runs before this screen's own setup.
        super.initData(savedInstanceState);
        ThemeUtils.setStatusBarWhite(this);
        mCommonToolbar.getTvRight().setOnClickListener(this::onClick);
        // The key must match the one used by whoever starts this screen; a value of another
        // Serializable type would make the cast throw.
        mPayResultData = (PayResultData) getIntent().getSerializableExtra("EXTRA_PAY_RESULT_DATA");

        if (mPayResultData == null){
            finish();
            return;
        }

        // When the data reports neither success nor failure, neither method runs and the views
        // keep their layout defaults.
        if (mPayResultData.isPaySuccess()){
            showPaySuccess();
        } else if (mPayResultData.isPayFailure()){
            showPayFailure();
        }
    }

    /**
     * Ignores the clicked view; any click routed here closes the screen.
     */
    private void onClick(View view){
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPaymentCodePayResultComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public RatioBanner injectRatioBannerView() {
        // Returns the bound field, which is null before binding and after unbind.
        return mRatioBanner;
    }

    private void showPaySuccess(){
        // Success shows the amount, card and banner and hides the exception text; failure does
        // exactly the reverse, so only one set is visible.
        mTvPaymentAmmount.setVisibility(View.VISIBLE);
        mCardContainer.setVisibility(View.VISIBLE);
        mBannerWrapper.setVisibility(View.VISIBLE);
        mTvExceptionDesc.setVisibility(View.GONE);
        mIvTopIcon.setImageResource(R.drawable.success_icon);
        mTvPaymentResult.setText("交易成功");
        mTvPaymentResult.setTextColor(ContextCompat.getColor(this, R.color.text_color_normal));
        // Prefixes a minus sign to the parsed amount; for example, "12.50" is shown as "-12.50".
        mTvPaymentAmmount.setText(String.format(Locale.CHINESE, "-%s", mPayResultData.getParsePayAmtCNY()));
        mTvPaymentTime.setText(mPayResultData.getPayTime());
        mTvPaymentMethod.setText(mPayResultData.getPayType());
    }

    private void showPayFailure(){
        mTvPaymentAmmount.setVisibility(View.GONE);
        mCardContainer.setVisibility(View.GONE);
        mBannerWrapper.setVisibility(View.GONE);
        mTvExceptionDesc.setVisibility(View.VISIBLE);
        mIvTopIcon.setImageResource(R.drawable.fail_icon);
        mTvPaymentResult.setText("交易失败");
        mTvPaymentResult.setTextColor(ContextCompat.getColor(this, R.color.text_red));
        // Only the message is filled here; the amount, time and method texts stay unset because
        // their containers are hidden.
        mTvExceptionDesc.setText(mPayResultData.getPayMsg());
    }
}
