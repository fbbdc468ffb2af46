package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.contract.LoginDeviceManagerActivityContract;
import com.talvatro.tft.mvp.model.entity.LoginDevice;
import com.talvatro.tft.mvp.presenter.LoginDeviceManagerActivityPresenter;
import com.talvatro.tft.mvp.ui.adapter.LoginDeviceAdapter;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 登陆设备管理
 */
@Route(path = "/Tft/loginDeviceManager")
public class LoginDeviceManagerActivity extends BaseStatusActivity<LoginDeviceManagerActivityPresenter> implements LoginDeviceManagerActivityContract.View {

    /**
     * Bound from activity_login_device_manager. showData must run after binding, or this field is
     * still null.
     */
    @BindView(R.id.login_device_list)
    public RecyclerView mRecyclerView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_device_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int getAttachViewId() {
        return 0;
    }

    @Override
    public void onEmpty(View view) {

    }

    @Override
    public void onRetry(View view) {

    }

    @Override
    public void onServerError() {

    }

    @Override
    public void onNoData() {

    }

    @Override
    public void onNoInternet() {

    }

    /**
     * Switches to the content state first, which replaces any empty or error view. A new adapter
     * is made on each call, so earlier data is replaced rather than merged.
     */
    @Override
    public void showData(List<LoginDevice> data) {
        statusView.showContent();
        mRecyclerView.setAdapter(new LoginDeviceAdapter(data));
    }

}
