/*
 * Shows a payment-processing screen with a single Next button, which closes the screen and opens
 * the "/Tft/paycost" route. Dagger injects the presenter from a module that wraps this activity.
 * The contract callbacks show messages as snackbars, start intents and close the screen. The
 * loading callbacks and initData do nothing.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerPaymentProcessingComponent;
import com.talvatro.tft.di.module.PaymentProcessingModule;
import com.talvatro.tft.mvp.contract.PaymentProcessingContract;
import com.talvatro.tft.mvp.presenter.PaymentProcessingPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * ================================================
 * Description:扣款处理中界面
 * ================================================
 */
@Route(path = "/Tft/paymentPro")
public class PaymentProcessingActivity extends BaseActivity<PaymentProcessingPresenter> implements PaymentProcessingContract.View {

    /**
     * Bound by the view binder, which also routes its clicks to onViewClicked.
     */
    @BindView(R.id.bt_next)
    public Button btNext;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as its view before the component injects the
        // presenter.
        DaggerPaymentProcessingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .paymentProcessingModule(new PaymentProcessingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_payment_processing; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails before the snackbar call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails before it is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Handles taps on bt_next only.
     */
    @OnClick(R.id.bt_next)
    public void onViewClicked() {
        // finish only schedules the close, so the navigation on the next line still runs. It also
        // keeps this screen off the back stack when returning from "/Tft/paycost".
        finish();
        ARouter.getInstance().build("/Tft/paycost").navigation();
    }


}
