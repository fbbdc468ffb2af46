/*
 * Loads one month of account dealings through pull-to-refresh and load-more. Both kinds of request
 * end in getAccountDealSuccess or getAccountDealFail. Those callbacks use the isRefresh flag to
 * decide whether to replace or append, and set the footer and the status view. The month picker
 * rewrites mQueryDate and the date label, then starts a refresh. The retry and empty views do the
 * same for the current month.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.di.component.DaggerAccountDealingListComponent;
import com.talvatro.tft.di.module.AccountDealingListModule;
import com.talvatro.tft.mvp.contract.AccountDealingListContract;
import com.talvatro.tft.mvp.model.entity.AccountDealing;
import com.talvatro.tft.mvp.presenter.AccountDealingListPresenter;
import com.talvatro.tft.mvp.ui.adapter.AccountDealingAdapter;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import unnamed.TimeDialog;

/**
 * The electronic account's own movements (recharges, ride payments, refunds), a month at a time,
 * newest first. Reached at "/Tft/accountDealing" from the account screens' toolbar and the home
 * account tile. Pages go on from the last row's startId.
 */
@Route(path = "/Tft/accountDealing")
public class AccountDealingListActivity extends BaseStatusActivity<AccountDealingListPresenter>
        implements AccountDealingListContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.irv_account_dealing)
    public IRecyclerView mIRecyclerView;
    @BindView(R.id.iv_calendar_account_dealing)
    public ImageView ivCalendar;
    @BindView(R.id.ll_sticky_header_view)
    public LinearLayout stickyHeaderView;
    @BindView(R.id.tv_query_date)
    public TextView mTvQueryDate;
    @BindView(R.id.fl_sticky_title)
    public FrameLayout mFlStickyTitle;

    /**
     * Handed to the adapter at construction; after each change the adapter is told with
     * notifyDataSetChanged.
     */
    private final List<AccountDealing> mDealings = new ArrayList<>();
    private AccountDealingAdapter mAdapter;
    private LoadMoreFooterView loadMoreFooterView;
    /**
     * The month shown, "yyyy-MM" as the request takes it.
     */
    private String mQueryDate;
    /**
     * Set by the request in flight: true for a refresh, which replaces the rows, and false for
     * load-more, which appends. The answer reads it, so the most recent request decides.
     */
    private boolean isRefresh;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAccountDealingListComponent.builder()
                .appComponent(appComponent)
                .accountDealingListModule(new AccountDealingListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_dealing_list;
    }

    @Override
    public int getAttachViewId() {
        return R.id.irv_account_dealing;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Both start at the current month, one in the request format and one as the label.
        mQueryDate = TFTUtils.getCurrentQueryDate("yyyy-MM");
        mTvQueryDate.setText(TFTUtils.getCurrentQueryDate("yyyy年MM月"));
        mAdapter = new AccountDealingAdapter(mDealings);
        mIRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mIRecyclerView.setIAdapter(mAdapter);
        loadMoreFooterView = (LoadMoreFooterView) mIRecyclerView.getLoadMoreFooterView();
        mIRecyclerView.setLoadMoreEnabled(true);
        mIRecyclerView.setOnRefreshListener(this);
        mIRecyclerView.setOnLoadMoreListener(this);
        // The first request comes from onRefresh, reached through setRefreshing(true); initData
        // never calls the presenter itself. Posting delays this until the list view has been
        // attached.
        mIRecyclerView.post(this::startRefreshing);
    }

    private void startRefreshing() {
        mIRecyclerView.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Start id 0 asks for the month from its first page.
        mPresenter.getAccountDeal(0, mQueryDate, "");
    }

    @Override
    public void onLoadMore() {
        // There is nothing to page from while the list is empty, and the footer's canLoadMore can
        // also veto the call.
        if (mDealings.isEmpty() || !loadMoreFooterView.canLoadMore()) {
            return;
        }
        isRefresh = false;
        loadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
        // Example: with 20 rows loaded and the last row's startId at 1234, this calls
        // getAccountDeal(1234, mQueryDate, "").
        mPresenter.getAccountDeal(mDealings.get(mDealings.size() - 1).startId, mQueryDate, "");
    }

    @Override
    public void getAccountDealSuccess(List<AccountDealing> beans) {
        mIRecyclerView.setRefreshing(false);
        // A refresh answer replaces the rows, and a load-more answer is added after them.
        if (isRefresh) {
            mDealings.clear();
        }
        if (beans != null) {
            mDealings.addAll(beans);
        }
        mAdapter.notifyDataSetChanged();
        // A null or empty page marks the end, and any non-empty page hides the footer so more can
        // load. Example: a refresh with 0 rows sets THE_END, then shows the empty hint.
        loadMoreFooterView.setStatus(beans == null || beans.isEmpty()
                ? LoadMoreFooterView.Status.THE_END : LoadMoreFooterView.Status.GONE);
        // This checks the whole list, not the page, so an empty load-more page after earlier rows
        // keeps the content visible.
        if (mDealings.isEmpty()) {
            onNoData();
        } else {
            statusView.showContent();
        }
    }

    @Override
    public void getAccountDealFail(String msg) {
        mIRecyclerView.setRefreshing(false);
        // A failure keeps the rows already shown; only the footer changes, to ERROR.
        loadMoreFooterView.setStatus(LoadMoreFooterView.Status.ERROR);
        showMessage(msg);
    }

    @OnClick(R.id.tv_query_date)
    public void onViewClick(View view) {
        new TimeDialog(this, (year, month) -> {
            // The picked year and month replace the request month and the label. The refresh then
            // reloads from start id 0 and replaces the rows.
            mQueryDate = year + "-" + month;
            mTvQueryDate.setText(year + "年" + month + "月");
            startRefreshing();
        }).show();
    }

    @Override
    public void onNoData() {
        statusView.setEmptyHint(R.string.no_transaction_information_currently).showEmpty();
    }

    @Override
    public void onNoInternet() {
        // Stops the spinner before the no-network view replaces the list.
        mIRecyclerView.setRefreshing(false);
        statusView.showNoNetwork();
    }

    @Override
    public void onServerError() {
        mIRecyclerView.setRefreshing(false);
        statusView.showError();
    }

    @Override
    public void onRetry(View view) {
        // Retry and empty-view taps both reload the current mQueryDate from start id 0 by way of
        // onRefresh.
        startRefreshing();
    }

    @Override
    public void onEmpty(View view) {
        startRefreshing();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Hiding the loading state means stopping the pull-to-refresh spinner; showLoading does
        // nothing here.
        mIRecyclerView.setRefreshing(false);
    }
}
