/*
 * Lists trip export applications a page at a time in an IRecyclerView with pull-to-refresh and
 * load-more. onRefresh resets to the first page and asks the presenter; onLoadMore asks for the
 * page after mPage. The presenter answers through showData or one of the error callbacks. showData
 * either replaces the list on the first page or appends, then advances mPage and ends load-more
 * when a page comes back short. Retry and empty actions restart through the refreshing state, and
 * tapping a row routes to the details screen.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.interceptors.NeedLogin;
import com.talvatro.tft.app.itemdecoration.MyTripsItemDecoration;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerTripExportHistoryComponent;
import com.talvatro.tft.di.module.TripExportHistoryModule;
import com.talvatro.tft.mvp.contract.TripExportContract;
import com.talvatro.tft.mvp.model.entity.TripExportHistory;
import com.talvatro.tft.mvp.presenter.TripExportHistoryPresenter;
import com.talvatro.tft.mvp.ui.adapter.TripExportHistoryAdapter;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子车票申请记录: the trip exports the user applied for, page by page; a row opens its details.
 */
@Route(path = "/Tft/TripExportHistory")
@NeedLogin
public class TripExportHistoryActivity extends BaseStatusActivity<TripExportHistoryPresenter>
        implements TripExportContract.HistoryView, OnRefreshListener, OnLoadMoreListener {

    public IRecyclerView mRecyclerView;
    private LoadMoreFooterView mLoadMoreFooterView;
    private TripExportHistoryAdapter mAdapter;
    /** Pages start at 1, as in the trip lists. */
    private static final int FIRST_PAGE = 1;
    /**
     * The last page successfully shown; it moves only in showData, so a failed load-more asks for
     * the same next page again.
     */
    private int mPage = FIRST_PAGE;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTripExportHistoryComponent
                .builder()
                .appComponent(appComponent)
                .tripExportHistoryModule(new TripExportHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_trip_export_history;
    }

    @Override
    public int getAttachViewId() {
        return R.id.iRecyclerView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRecyclerView = findViewById(R.id.iRecyclerView);
        super.initData(savedInstanceState);
        mAdapter = new TripExportHistoryAdapter(new ArrayList<>());
        // The row's batch number and trip type are the two keys the details screen reads back.
        mAdapter.setOnItemClickListener((DefaultAdapter.OnRecyclerViewItemClickListener<TripExportHistory>) (view, viewType, data, position) -> ARouter.getInstance()
                .build("/Tft/TripExportHistoryInfo")
                .withString(EventBusTags.EXPORT_TRIPS_BATCHNO, data.getBatchNo())
                .withString(EventBusTags.EXPORT_TRIPS_TYPE, data.getTripType())
                .navigation());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MyTripsItemDecoration(10));
        mRecyclerView.setIAdapter(mAdapter);
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        mLoadMoreFooterView = (LoadMoreFooterView) mRecyclerView.getLoadMoreFooterView();
        // Queries start only from onRefresh, so the first load is begun by putting the list into
        // its refreshing state; posted so it runs after initData returns.
        mRecyclerView.post(() -> mRecyclerView.setRefreshing(true));
    }

    @Override
    public void onRefresh() {
        // Refresh re-enables load-more, which showData switches off after a short page.
        mPage = FIRST_PAGE;
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        mRecyclerView.setLoadMoreEnabled(true);
        mPresenter.queryTripExportHistoryList(mPage);
    }

    @Override
    public void onLoadMore() {
        // Skipped when the footer reports it cannot load or the list is empty, so an empty first
        // page never leads to a page 2 request.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            mPresenter.queryTripExportHistoryList(mPage + 1);
        }
    }

    @Override
    public void showData(int page, List<TripExportHistory> result) {
        mRecyclerView.setRefreshing(false);
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        // A first page replaces the list; an empty or null one leaves it cleared and shows the
        // empty state, with mPage unchanged.
        if (page == FIRST_PAGE) {
            mAdapter.getInfos().clear();
            if (result == null || result.isEmpty()) {
                mAdapter.notifyDataSetChanged();
                onNoData();
                return;
            }
        }
        mPage = page;
        if (result != null) {
            mAdapter.getInfos().addAll(result);
        }
        mAdapter.notifyDataSetChanged();
        statusView.showContent();
        // A page shorter than the page size is the last one.
        if (result == null || result.size() < mPresenter.getPageSize()) {
            // E.g. with a page size of 10, a second page of 7 items sets mPage to 2 and ends
            // load-more; a null later page ends it too.
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
            mRecyclerView.setLoadMoreEnabled(false);
        }
    }

    @Override
    public void onNoData() {
        mRecyclerView.setRefreshing(false);
        statusView.setEmptyHint("暂无申请记录").showEmpty();
    }

    @Override
    public void onNoInternet() {
        mRecyclerView.setRefreshing(false);
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        statusView.showNoNetwork();
    }

    @Override
    public void onServerError() {
        mRecyclerView.setRefreshing(false);
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        statusView.showError();
    }

    @Override
    public void onRetry(View v) {
        // Switching to refreshing runs the same path as a pull, reloading from the first page.
        statusView.showLoading();
        mRecyclerView.setRefreshing(true);
    }

    @Override
    public void onEmpty(View v) {
        statusView.showLoading();
        mRecyclerView.setRefreshing(true);
    }
}
