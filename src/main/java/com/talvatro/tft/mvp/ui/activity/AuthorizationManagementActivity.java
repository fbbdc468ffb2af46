/*
 * Lists the user's app authorizations in a pull-to-refresh list that also has empty, no-network
 * and error states. Every load goes through the presenter's userAuthList: on resume, on pull to
 * refresh, and from the retry and empty-state actions. showAuthList replaces the contents of mData
 * in place, so the adapter that holds the same list sees the new rows. onNoData clears that list
 * and shows the empty state.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amalgam.collection.CollectionUtils;
import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.app.interceptors.NeedLogin;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerAuthorizationManagementComponent;
import com.talvatro.tft.mvp.contract.AuthorizationManagementContract;
import com.talvatro.tft.mvp.model.entity.ConnectUserAuth;
import com.talvatro.tft.mvp.presenter.AuthorizationManagementPresenter;
import com.talvatro.tft.mvp.ui.adapter.ConnectUserAuthAdapter;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 授权管理
 */
@NeedLogin
@Route(path = "/Tft/authorizationManagement")
public class AuthorizationManagementActivity extends BaseStatusActivity<AuthorizationManagementPresenter> implements AuthorizationManagementContract.View {

    @BindView(R.id.recycler_view)
    public IRecyclerView mRecyclerView;

    private LoadMoreFooterView mLoadMoreFooterView;

    private ConnectUserAuthAdapter mAdapter;

    /**
     * The backing list is shared with the adapter. It is only cleared and refilled, never
     * reassigned, so the adapter always reads the current rows.
     */
    private List<ConnectUserAuth> mData;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mData = new ArrayList<>();
        // The cast assumes that the list's load-more footer is a LoadMoreFooterView.
        mLoadMoreFooterView = (LoadMoreFooterView) mRecyclerView.getLoadMoreFooterView();
        mAdapter = new ConnectUserAuthAdapter(mData);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setOnRefreshListener(() -> {
            mPresenter.userAuthList();
        });
        mRecyclerView.setRefreshEnabled(true);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_authorization_management;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAuthorizationManagementComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getAttachViewId() {
        return R.id.recycler_view;
    }

    @Override
    public void onNoData() {
        // The list is cleared before the empty state is shown, so rows from an earlier load do not
        // remain behind it.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        statusView.showEmpty();
    }

    @Override
    public void onEmpty(View view) {
        mPresenter.userAuthList();
    }

    @Override
    public void onRetry(View view) {
        mPresenter.userAuthList();
    }

    @Override
    public void onNoInternet() {
        statusView.showNoNetwork();
    }

    @Override
    public void onServerError() {
        statusView.showError();
    }

    @Override
    public void showAuthList(List<ConnectUserAuth> connectUserAuthList) {
        // A null or empty result returns before touching the list. Rows from the previous load and
        // the current status view stay as they were.
        if (connectUserAuthList == null || CollectionUtils.isEmpty(connectUserAuthList)) {
            return;
        }
        mData.clear();
        mData.addAll(connectUserAuthList);
        mAdapter.notifyDataSetChanged();
        statusView.showContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, so the list reflects changes
        // made elsewhere.
        mPresenter.userAuthList();
    }
}
