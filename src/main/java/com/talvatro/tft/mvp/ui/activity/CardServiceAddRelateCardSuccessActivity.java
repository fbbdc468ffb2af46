/*
 * A screen, registered with ARouter under its route path, that needs no injection and no presenter
 * work. Its only action is the btn_known button, which the view binding routes to onClick to close
 * the screen.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.presenter.EmptyPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/cardServiceAddRelateCardSuccess")
public class CardServiceAddRelateCardSuccessActivity extends BaseAppActivity<EmptyPresenter> {


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {}

    @OnClick(R.id.btn_known)
    public void onClick(View view){
        // No result is set before finishing, so a caller that waits for one receives
        // RESULT_CANCELED.
        finish();
    }
}
