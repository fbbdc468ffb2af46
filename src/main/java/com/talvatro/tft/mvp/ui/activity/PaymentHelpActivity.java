/*
 * Shows a static help screen at route "/Tft/paymentHelp". It only hands its layout id to the base
 * activity, and it injects nothing and loads no data.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * ================================================
 * Description:充值帮助
 * ================================================
 */
@Route(path = "/Tft/paymentHelp")
public class PaymentHelpActivity extends BaseActivity {


    /**
     * Nothing is injected, because this screen has no presenter type.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_payment_help;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
