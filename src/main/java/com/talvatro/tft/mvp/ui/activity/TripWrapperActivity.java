package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.mvp.presenter.EmptyPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.fragment.NewTripFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * The trip page opened on its own (from the ride QR code screen): hosts only NewTripFragment in
 * R.id.fragment_container, which shows its back row instead of the toolbar here.
 */
@Route(path = "/Tft/Trip")
public class TripWrapperActivity extends BaseAppActivity<EmptyPresenter> {

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            NewTripFragment fragment = NewTripFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setTranslucentForImageView(this, null);
        StatusBarUtils.setStatusBarLightMode(getWindow(), true);
        return R.layout.activity_trip_wrapper;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }
}
