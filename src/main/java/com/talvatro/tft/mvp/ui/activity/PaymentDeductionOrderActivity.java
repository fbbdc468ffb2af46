/*
 * Screen that offers two entries, the payment code order setting and the ride QR code. initData
 * shows the payment code entry only when the whitelist enables the home payment code function. A
 * single click handler then routes each entry to its screen through ARouter paths.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.interceptors.NeedLogin;
import com.talvatro.tft.app.interceptors.NeedRealName;
import com.talvatro.tft.app.support.WhiteFunctionManager;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.app.utils.WhiteListUtils;
import com.talvatro.tft.di.component.DaggerPaymentDeductionOrderComponent;
import com.talvatro.tft.mvp.contract.PaymentDeductionOrderContract;
import com.talvatro.tft.mvp.presenter.PaymentDeductionOrderPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 抵扣订单界面
 *
 */
@NeedLogin
@NeedRealName
@Route(path = "/Tft/payment_deduction_order")
public class PaymentDeductionOrderActivity extends TFTBaseActivity<PaymentDeductionOrderPresenter>
        implements PaymentDeductionOrderContract.View{
    @BindView(R.id.layout_payment_code)
    public LinearLayout mLayoutPaymentCode;
    @BindView(R.id.layout_ride_qrcode)
    public LinearLayout mLayoutRideQrcode;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_payment_deduction_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);

        // Checked once during initData; a whitelist change while the screen is open does not
        // update the visibility.
        if (WhiteListUtils.isFunctionEnable(WhiteFunctionManager.Function.HOME_PAYMENT_CODE)){
            mLayoutPaymentCode.setVisibility(View.VISIBLE);
        } else {
            mLayoutPaymentCode.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPaymentDeductionOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Butter Knife attaches both layouts to this one method, which dispatches on the clicked
     * view's id.
     */
    @OnClick({R.id.layout_payment_code, R.id.layout_ride_qrcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_payment_code:
                // The same path as the @Route on PaymentCodeDeductionSettingActivity, so this
                // opens that screen.
                ARouter.getInstance().build("/Tft/payment_code_deduction_setting").navigation();
                break;
            case R.id.layout_ride_qrcode:
                // start Ride qrcode activity
                ARouter.getInstance().build("/Tft/quickPayment").navigation();
                break;
        }
    }

}
