/*
 * Shows the user's metro trip history as a paged, pull-to-refresh list in one of two modes chosen
 * at creation: a plain list where tapping a trip opens its details, or an export list where trips
 * can be ticked and a running total price is shown. initData picks the adapter and wires the
 * refresh and load-more callbacks, which ask the presenter for a page. The presenter answers
 * through showData or showTripExportData, or through the empty, no-network and server-error
 * callbacks. Event bus messages can also restart loading from page 1.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.constants.TripType;
import com.talvatro.tft.app.itemdecoration.MyTripsItemDecoration;
import com.talvatro.tft.di.component.DaggerMyTripsMetroComponent;
import com.talvatro.tft.di.module.MyTripsMetroModule;
import com.talvatro.tft.mvp.contract.MyTripsMetroContract;
import com.talvatro.tft.mvp.model.entity.QRJourneyData;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.talvatro.tft.mvp.model.entity.TripExportInfo;
import com.talvatro.tft.mvp.presenter.MyTripsMetroPresenter;
import com.talvatro.tft.mvp.ui.adapter.MyTripsExportMetroAdapter;
import com.talvatro.tft.mvp.ui.adapter.MyTripsMetroAdapter;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * <p>文件描述：历史行程 - 轨道交易
 */
public class MyTripsMetroFragment extends MyTripsBaseFragment<MyTripsMetroPresenter> implements MyTripsMetroContract.View {

    // 防止加载更多触发过快
    public long lastTime = System.currentTimeMillis();

    /**
     * Flattened list backing the plain adapter: section title rows followed by trip rows, rebuilt
     * from the two lists below on every response.
     */
    private List<QrMetroRoutingData> mData;
    /**
     * Finished and unfinished trips gathered across all loaded pages; cleared only when page 1
     * arrives.
     */
    private List<QrMetroRoutingData> mFinishRoutingData;
    private List<QrMetroRoutingData> mUnfinishRoutingData;

    private MyTripsMetroAdapter mAdapter;
    private MyTripsExportMetroAdapter mTripExportAdapter;

    private LoadMoreFooterView mLoadMoreFooterView;

    /**
     * Builds a section title row (view type 1); showData passes 1 for the unfinished section and 2
     * for the finished one.
     */
    private QrMetroRoutingData createMetroTitleViewData(int type) {
        QrMetroRoutingData data = new QrMetroRoutingData();
        data.setViewType(1);
        data.setRoutingStatus(type);
        return data;
    }

    /**
     * 传入是否显示行程导出页面
     *
     * @param isShowExportPage 是否显示行程导出界面
     * @return -
     */
    public static MyTripsMetroFragment newInstance(boolean isShowExportPage) {
        MyTripsMetroFragment fragment = new MyTripsMetroFragment();
        // The flag is kept in the fragment arguments, so it survives the fragment being recreated.
        Bundle args = new Bundle();
        args.putBoolean("my_trips_export", isShowExportPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getPageSize() {
        // Page size used to detect the last page: a response smaller than this ends load-more.
        return 15;
    }

    @Override
    public String getTripType() {
        //行程交易类型
        return TripType.METRO.getType();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        EventBus.getDefault().register(this);

        mData = new ArrayList<>();
        mFinishRoutingData = new ArrayList<>();
        mUnfinishRoutingData = new ArrayList<>();

        // 行程导出界面
        if (isShowExportPage) {
            // Export mode: the adapter works on the shared export list, and the bottom bar shows
            // the selected total and order count.
            mTripExportAdapter = new MyTripsExportMetroAdapter(mTripExportListData);
            mRecyclerView.setIAdapter(mTripExportAdapter);
            mTripExportAdapter.setOnSelectedPriceChangedListener(cents -> {
                // The adapter reports the total in cents, which is shown truncated to two
                // decimals, e.g. 1239 cents gives 12.39 and 1239.9 gives 12.39, not 12.40.
                tvSelectedPrice.setText(String.format("%.2f", cents.divide(new BigDecimal(100), 2, RoundingMode.DOWN).doubleValue()));

                int selectedOrderCount = mTripExportAdapter.getSelectedAllOrders().size();
                tvSelectedOrder.setText(String.valueOf(selectedOrderCount));
                //如果选中的行程订单数量大于0就显示可点击效果
                btnNext.setEnabled(selectedOrderCount > 0);
            });

            mTripExportAdapter.setItemCheckStateChangeListener((position, isSelected) -> {
                // The listener is removed while the box is set from code, so the change does not
                // call selectAll or disSelectAll and alter the user's ticks. It is attached again
                // afterwards.
                cbAll.setOnCheckedChangeListener(null);
                if (!isSelected) {
                    cbAll.setChecked(false);
                } else {
                    cbAll.setChecked(mTripExportAdapter.isSelectedAll());
                }
                cbAll.setOnCheckedChangeListener(cbAllCheckedChangeListener);
            });
            cbAll.setOnCheckedChangeListener(cbAllCheckedChangeListener);
        } else {
            mAdapter = new MyTripsMetroAdapter(mData);
            mAdapter.setOnItemClickListener(mItemClickListener);
            mRecyclerView.setIAdapter(mAdapter);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.addItemDecoration(new MyTripsItemDecoration(10));

        mLoadMoreFooterView = (LoadMoreFooterView) mRecyclerView.getLoadMoreFooterView();
        mRecyclerView.setOnRefreshListener(this::reloadData);
        mRecyclerView.setOnLoadMoreListener(() -> {
            // Calls less than 500 ms after the last accepted one are dropped. lastTime starts at
            // construction, so a load-more in the first half second is also ignored.
            long nowTime = System.currentTimeMillis();
            if (nowTime - lastTime < 500) {
                LogUtils.logDebug("加载太快啦！！");
                return;
            }
            lastTime = nowTime;

            if (mLoadMoreFooterView.canLoadMore()) {
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            }

            // Asks for the page after mPageNo; mPageNo itself only moves forward when the response
            // arrives.
            if (isShowExportPage) {
                // 行程导出
                mPresenter.queryTripExportList(mPageNo + 1);
            } else {
                mPresenter.fetchingData(mPageNo + 1);
            }
        });

        // 假刷新一下
        mRecyclerView.post(() -> mRecyclerView.setRefreshing(true));
    }

    @Override
    public void onEmpty(View view) {
        // Both the empty view and the retry view show loading and then restart from page 1.
        statusView.showLoading();
        reloadData();
    }

    @Override
    public void onNoData() {
        // All three failure callbacks stop the spinners, drop the loaded rows and hide the export
        // bar. onNoData also disables load-more.
        resetRefreshing();
        resetRecycleView();

        mLoadMoreFooterView.setEnabled(false);

        statusView
                .setEmptyHint(R.string.tip_trips_no_metro_data)
                .showEmpty();

        // 隐藏行程导出字样
        llOperateWrapper.setVisibility(View.GONE);
    }

    @Override
    public void onNoInternet() {
        resetRefreshing();
        resetRecycleView();
        statusView.showNoNetwork();

        // 隐藏行程导出字样
        llOperateWrapper.setVisibility(View.GONE);
    }

    @Override
    public void onRetry(View view) {
        statusView.showLoading();
        reloadData();
    }

    @Override
    public void onServerError() {
        resetRefreshing();
        resetRecycleView();
        statusView.showError();

        // 隐藏行程导出字样
        llOperateWrapper.setVisibility(View.GONE);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injection graph from the app component and a module bound to this view, then
        // injects fields such as mPresenter.
        DaggerMyTripsMetroComponent
                .builder()
                .appComponent(appComponent)
                .myTripsMetroModule(new MyTripsMetroModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showData(QRJourneyData<QrMetroRoutingData> data) {
        resetRefreshing();
        // A null response means no further data: with nothing loaded it shows the empty state,
        // otherwise the footer is marked as the end.
        if (data == null) {
            if (mData.isEmpty()) {
                onNoData();
            }

            if (mPageNo > 1 || mData.size() > 0) {
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
                mLoadMoreFooterView.setEnabled(false);
            }
            return;
        }

        // The server's page number becomes the current page. The visible list is always rebuilt
        // from the lists gathered so far, never appended to.
        mPageNo = data.getPage();
        mData.clear();

        if (mPageNo == 1) {
            mFinishRoutingData.clear();
            mUnfinishRoutingData.clear();
        }

        // Example: page 1 brings 2 unfinished and 3 finished trips, giving title, 2 rows, title, 3
        // rows, so 7 items. A page 2 with 1 more finished trip then gives 8 items.
        mUnfinishRoutingData.addAll(new ArrayList<>(data.getUnfinishRoutingData()));
        mFinishRoutingData.addAll(new ArrayList<>(data.getFinishRoutingData()));

        if (!mUnfinishRoutingData.isEmpty()) {
            mData.add(createMetroTitleViewData(1));

            for (QrMetroRoutingData cardRoutingData : mUnfinishRoutingData) {
                // Unfinished rows are flagged on every rebuild, including rows from earlier pages.
                cardRoutingData.isFinished = false;
            }
        }
        mData.addAll(new ArrayList<>(mUnfinishRoutingData));

        if (!mFinishRoutingData.isEmpty()){
            mData.add(createMetroTitleViewData(2));
        }
        mData.addAll(new ArrayList<>(mFinishRoutingData));

        if (mData.isEmpty()) {
            onNoData();
        } else {
            statusView.showContent();
        }

        // If the response count is below the page size, e.g. 8 < 15, no further page exists, so
        // load-more is turned off.
        if (getPageSize() > data.getCount()) {
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
            mLoadMoreFooterView.setEnabled(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTripExportData(int pageNo, List<TripExportInfo> data) {
        resetRefreshing();
        // Page 1 replaces the export list; later pages are appended to it.
        if (pageNo == 1) {
            mTripExportListData.clear();
        }

        mTripExportListData.addAll(data);
        if (mTripExportListData.isEmpty()) {
            onNoData();
            return;
        }

        // mPageNo only moves on a non-empty page, so the next load-more asks for the same page
        // again.
        if (data != null && !data.isEmpty()) {
            mPageNo = pageNo;
        }

        statusView.showContent();

        // The export bar hidden by the failure callbacks is shown again once any export data
        // exists.
        if (llOperateWrapper.getVisibility() != View.VISIBLE) {
            llOperateWrapper.setVisibility(View.VISIBLE);
        }

        if (getPageSize() > data.size()) {
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
            mLoadMoreFooterView.setEnabled(false);
        }
        RecyclerView.Adapter adapter = mTripExportAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void reloadData() {
        // mPresenter is set by injection; before that, refresh requests are ignored.
        if (mPresenter == null) {
            return;
        }

        mLoadMoreFooterView.setEnabled(true);
        mPageNo = 1;

        if (isShowExportPage) {
            // Ticks are cleared before reloading, so the selected total does not count orders from
            // the old list.
            clearSelection();
            // 行程导出
            mPresenter.queryTripExportList(mPageNo);
        } else {
            mPresenter.fetchingData(1);
        }
    }

    private void resetRecycleView() {
        // Clears whichever list backs the adapter in use, so the other adapter, which is null in
        // this mode, is never touched.
        if (isShowExportPage) {
            mTripExportListData.clear();
            mTripExportAdapter.notifyDataSetChanged();
        } else {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    private void resetRefreshing() {
        mRecyclerView.setRefreshing(false);
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
    }

    @Subscriber(tag = "event_tag_journey", mode = ThreadMode.MAIN)
    public void refresh(Message msg) {
        // Journey refresh events are ignored in export mode. Only REFRESH_JOURNEY reloads page 1
        // of the plain list.
        if (isShowExportPage) return;
        switch (msg.what) {
            case EventBusTags.REFRESH_JOURNEY:
                mLoadMoreFooterView.setEnabled(true);
                mPageNo = 1;
                mPresenter.fetchingData(1);
                break;
        }
    }

    @Override
    public void clearSelection() {
        // Does nothing outside export mode, where the export adapter is null.
        if (mTripExportAdapter != null) {
            mTripExportAdapter.disSelectAll();
            cbAll.setChecked(false);
        }
    }

    @Override
    public ArrayList<String> getTripOrderNos() {
        ArrayList<String> tripOrderNo = new ArrayList<>();
        // Outside export mode the list of order numbers is empty, never null.
        if (mTripExportAdapter == null) {
            return tripOrderNo;
        }
        for (TripExportInfo info : mTripExportAdapter.getSelectedAllOrders()) {
            tripOrderNo.add(info.getOrderNo());
        }
        return tripOrderNo;
    }

    @Subscriber(tag = "event_tag_journey_export", mode = ThreadMode.MAIN)
    public void refreshExportList(Message msg) {
        // Export refresh events apply only in export mode, and only what == 2 reloads page 1 after
        // clearing the ticks.
        if (!isShowExportPage) return;
        switch (msg.what) {
            case 2:
                clearSelection();
                mLoadMoreFooterView.setEnabled(true);
                mPageNo = 1;
                mPresenter.queryTripExportList(1);
                break;
        }
    }

    // 全选/取消全选
    public CompoundButton.OnCheckedChangeListener cbAllCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton cb, boolean isChecked) {
            // Runs only when the user taps the box; item-driven updates detach this listener
            // first.
            if (isChecked) {
                mTripExportAdapter.selectAll();
            } else {
                mTripExportAdapter.disSelectAll();
            }
        }
    };

    /**
     * Opens the trip detail route, passing the tapped trip's number.
     */
    public DefaultAdapter.OnRecyclerViewItemClickListener<QrMetroRoutingData> mItemClickListener = (view, viewType, data, position) -> {
        //详情
        ARouter.getInstance()
                .build("/Tft/TFTQRJourneyDetails")
                .withString("EXTRA_TRIP_DETAIL_TRIP_NO", data.getTripNo())
                .navigation();
    };

}
