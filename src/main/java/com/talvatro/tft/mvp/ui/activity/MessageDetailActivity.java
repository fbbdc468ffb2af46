package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The route is registered as "/Tft/MessgeDetail"; callers must use that exact spelling.
 */
@Route(path = "/Tft/MessgeDetail")
public class MessageDetailActivity extends BaseActivity {


    @Override
    public native int initView(Bundle savedInstanceState);

    @Override
    public native void initData(Bundle savedInstanceState);

    @Override
    public native void setupActivityComponent(AppComponent appComponent);
}
