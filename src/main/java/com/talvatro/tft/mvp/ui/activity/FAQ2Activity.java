/*
 * Shows a pull-to-refresh list of FAQ entries for one category, with the category id and toolbar
 * title taken from the "typeId" and "title" intent extras. initView picks the layout and a white
 * status bar. initData builds the adapter, ties each refresh to the presenter's getFAQ(id) and
 * starts the spinner; the presenter answers through getListSuccess. The inherited statusView
 * switches between content and status screens, and setupActivityComponent's injection supplies
 * mPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerFAQ2Component;
import com.talvatro.tft.di.module.FAQ2Module;
import com.talvatro.tft.mvp.contract.FAQ2Contract;
import com.talvatro.tft.mvp.model.entity.FAQ;
import com.talvatro.tft.mvp.presenter.FAQ2Presenter;
import com.talvatro.tft.mvp.ui.adapter.FAQAdapter2;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

@Route(path = "/Tft/FAQ2")
public class FAQ2Activity extends BaseStatusActivity<FAQ2Presenter> implements FAQ2Contract.View {

    @BindView(R.id.irv_faq2)
    public IRecyclerView mIRecyclerView;

    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;

    private FAQAdapter2 mFAQAdapter;

    @Override
    public void getListSuccess(List<FAQ> list) {
        // The spinner stops on every reply, whatever the list holds.
        mIRecyclerView.setRefreshing(false);
        // A non-empty list replaces the adapter's items and shows content. Null or an empty list
        // goes to onNoData, which is empty here, so the screen keeps whatever state it had.
        if (list != null && list.size() > 0) {
            statusView.showContent();
            mFAQAdapter.setList(list);
        } else {
            onNoData();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getStringExtra returns null when an extra is absent, so a launch without these extras
        // passes null to setTitle and to getFAQ.
        String id = getIntent().getStringExtra("typeId");
        String title = getIntent().getStringExtra("title");
        if (mCommonToolbar != null) {
            mCommonToolbar.setTitle(title);
        }
        mFAQAdapter = new FAQAdapter2(this);
        mIRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mIRecyclerView.setIAdapter(mFAQAdapter);
        // The lambda captures id, so every pull-to-refresh asks for the same category.
        mIRecyclerView.setOnRefreshListener(() -> mPresenter.getFAQ(id));
        // The list opens with the spinner showing; getListSuccess is the only method in this class
        // that turns it off.
        mIRecyclerView.setRefreshing(true);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_faq2;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar is attempted.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int getAttachViewId() {
        return R.id.irv_faq2;
    }

    /**
     * This callback and the others down to hideLoading are empty, so retry, no-network, empty,
     * server-error and loading signals cause no change from this class.
     */
    @Override
    public void onRetry(View v) {
    }

    @Override
    public void onNoInternet() {
    }

    @Override
    public void onNoData() {
    }

    @Override
    public void onEmpty(View v) {
    }

    @Override
    public void onServerError() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the FAQ2 component from the app-wide component and a module given this view, then
        // injects this activity. This injection is what sets mPresenter, which the refresh
        // listener needs.
        DaggerFAQ2Component
                .builder()
                .appComponent(appComponent)
                .fAQ2Module(new FAQ2Module(this))
                .build()
                .inject(this);
    }

}
