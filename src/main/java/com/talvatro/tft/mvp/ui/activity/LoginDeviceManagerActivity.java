/*
 * Lists the devices the account has logged in from, with a status view that stands in for the list
 * when loading fails or returns nothing. initData runs the base class setup, gives the list a
 * layout manager and asks the presenter for devices. The presenter reports back through showData,
 * onNoData, onServerError or onNoInternet. Tapping the empty state or retrying sends the same
 * request again.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerLoginDeviceManagerActivityComponent;
import com.talvatro.tft.di.module.LoginDeviceManagerActivityModule;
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

    @BindView(R.id.login_device_list)
    public RecyclerView mRecyclerView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_device_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Kept first so the base class setup is done before the query is sent.
        super.initData(savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.queryLoginDeviceList();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginDeviceManagerActivityComponent
                .builder()
                .appComponent(appComponent)
                .loginDeviceManagerActivityModule(new LoginDeviceManagerActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * Names the device list as the view the base class attaches its status view to.
     */
    @Override
    public int getAttachViewId() {
        return R.id.login_device_list;
    }

    /**
     * The empty state and the retry action both repeat the full query.
     */
    @Override
    public void onEmpty(View view) {
        mPresenter.queryLoginDeviceList();
    }

    @Override
    public void onRetry(View view) {
        mPresenter.queryLoginDeviceList();
    }

    @Override
    public void onServerError() {
        statusView.showError();
    }

    @Override
    public void onNoData() {
        statusView.showEmpty();
    }

    @Override
    public void onNoInternet() {
        statusView.showNoNetwork();
    }

    @Override
    public void showData(List<LoginDevice> data) {
        statusView.showContent();
        // A new adapter is made for each result, so a reload replaces the whole list; showContent
        // runs first to bring the list back into view.
        mRecyclerView.setAdapter(new LoginDeviceAdapter(data));
    }

}
