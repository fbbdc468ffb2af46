/*
 * Shows a static layout for the route /Tft/ConvenienceServices. initData and
 * setupActivityComponent are empty, so this class loads no data and builds no Dagger component of
 * its own. EmptyPresenter fills the base class's presenter type argument.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.interceptors.NeedLogin;
import com.talvatro.tft.mvp.presenter.EmptyPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 便民服务
 */
@NeedLogin
@Route(path = "/Tft/ConvenienceServices")
public class ConvenienceServicesActivity extends BaseAppActivity<EmptyPresenter> {


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_convenience_services;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
