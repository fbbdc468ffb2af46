/*
 * Displays one login device's name, model and last login time, read from the Parcelable passed in
 * the starting Intent under "login_device_info". No dependencies are injected, since
 * setupActivityComponent does nothing.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.LoginDevice;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 登陆设备信息
 */
@Route(path = "/Tft/loginDeviceInfo")
public class LoginDeviceInfoActivity extends BaseAppActivity {

    @BindView(R.id.tv_device_name)
    public TextView mTvDeviceName;
    @BindView(R.id.tv_device_model)
    public TextView mTvDeviceModel;
    @BindView(R.id.tv_login_time)
    public TextView mTvLoginTime;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_device_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The caller must put a LoginDevice under this key; when it is absent, the three text
        // views keep whatever the layout gives them.
        LoginDevice device = getIntent().getParcelableExtra("login_device_info");
        if (device != null) {
            mTvDeviceName.setText(device.getPhoneName());
            mTvDeviceModel.setText(device.getPhoneType());
            mTvLoginTime.setText(device.getLastLoginTime());
        }
    }

    /**
     * Empty, so nothing is injected and the page must not rely on a presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
