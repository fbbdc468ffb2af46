/*
 * Declares an empty activity reachable by route path: initView returns 0 as its layout, and the
 * data and injection hooks do nothing.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Other modules open this screen through ARouter using this path string.
 */
@Route(path = "/Tft/student_card_info")
public class StudentCardInfoActivity extends BaseActivity {

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
