/*
 * Shows bus trips in a pull-to-refresh, paged list, in one of two modes picked by
 * isShowExportPage. One mode is a plain trip list grouped into unfinished and finished sections
 * with title rows. The other is an export list with item checkboxes, a select-all box and a live
 * total and count. Pages are requested from the presenter, starting at 1. Results come back
 * through showData or showTripExportData, which merge them into the lists the adapters read and
 * move the footer between loading, end and hidden. mPageNo holds the last page shown, reloadData
 * resets it to 1, and event bus messages on two tags trigger reloads once initData has registered
 * the fragment.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.constants.TripType;
import com.talvatro.tft.app.itemdecoration.MyTripsItemDecoration;
import com.talvatro.tft.di.component.DaggerMyTripsBusComponent;
import com.talvatro.tft.di.module.MyTripsBusModule;
import com.talvatro.tft.mvp.contract.MyTripsBusContract;
import com.talvatro.tft.mvp.model.entity.QRJourneyData;
import com.talvatro.tft.mvp.model.entity.QrBusRoutingData;
import com.talvatro.tft.mvp.model.entity.TripExportInfo;
import com.talvatro.tft.mvp.presenter.MyTripsBusPresenter;
import com.talvatro.tft.mvp.ui.adapter.MyTripsBusAdapter;
import com.talvatro.tft.mvp.ui.adapter.MyTripsExportBusAdapter;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MyTripsBusFragment extends MyTripsBaseFragment<MyTripsBusPresenter>
        implements MyTripsBusContract.View {

    /**
     * Finished and unfinished trips pile up across pages here, and are cleared only when page 1
     * arrives.
     */
    private List<QrBusRoutingData> mFinishRoutingData;
    private List<QrBusRoutingData> mUnfinishRoutingData;
    private MyTripsBusAdapter mAdapter;
    /**
     * Flat list backing mAdapter: optional unfinished title, unfinished trips, optional finished
     * title, finished trips. It is rebuilt from the two lists above on every page.
     */
    private List<QrBusRoutingData> mData;
    private LoadMoreFooterView mLoadMoreFooterView;

    /**
     * 行程导出列表适配器
     */
    public MyTripsExportBusAdapter mTripExportAdapter;
    /**
     * Time of the last accepted load-more. It starts at construction time, so a load-more within
     * 500 ms of creation is dropped.
     */
    public long lastTime = System.currentTimeMillis();

    // Listener START============================================================
    /**
     * 全选监听
     */
    public CompoundButton.OnCheckedChangeListener cbAllCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                mTripExportAdapter.selectAll();
            } else {
                mTripExportAdapter.disSelectAll();
            }
        }
    };

    /**
     * Opens the trip detail screen, passing the tapped item's trip number.
     */
    public DefaultAdapter.OnRecyclerViewItemClickListener<QrBusRoutingData> mItemClickListener = (view, position, data, viewType)
            -> ARouter.getInstance()
            .build("/Tft/TFTQRJourneyDetails")
            .withString("EXTRA_TRIP_DETAIL_TRIP_NO", data.getTripNo())
            .navigation();
    // Listener END==============================================================

    /**
     * 生成分组标题的数据
     *
     * @param routingStatus 1 未完成，2 已完成
     */
    private QrBusRoutingData createBusTitleViewData(int routingStatus) {
        QrBusRoutingData qrBusRoutingData = new QrBusRoutingData();
        // viewType 1 marks a group title row; routingStatus picks which title (1 unfinished, 2
        // finished).
        qrBusRoutingData.setViewType(1);
        qrBusRoutingData.setRoutingStatus(routingStatus);
        return qrBusRoutingData;
    }

    public static MyTripsBusFragment newInstance(boolean isShowExportPage) {
        MyTripsBusFragment fragment = new MyTripsBusFragment();
        Bundle args = new Bundle();
        // The export flag travels in the arguments under "my_trips_export".
        args.putBoolean("my_trips_export", isShowExportPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyTripsBusComponent.builder()
                .appComponent(appComponent)
                .myTripsBusModule(new MyTripsBusModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registration lets the @Subscriber methods below receive messages on their tags.
        EventBus.getDefault().register(this);

        mData = new ArrayList<>();
        mFinishRoutingData = new ArrayList<>();
        mUnfinishRoutingData = new ArrayList<>();
        if (isShowExportPage) {
            mTripExportAdapter = new MyTripsExportBusAdapter(mTripExportListData);
            mRecyclerView.setIAdapter(mTripExportAdapter);

            // 选择商品价格变化
            mTripExportAdapter.setOnSelectedPriceChangedListener(price -> {
                // The price arrives in hundredths and is cut, not rounded, to two decimals: 1999.9
                // / 100 = 19.999 becomes 19.99.
                double amount = price.divide(new BigDecimal(100), 2, BigDecimal.ROUND_DOWN).doubleValue();
                tvSelectedPrice.setText(String.format("%.2f", amount));
                int orderNumber = mTripExportAdapter.getSelectedAllOrders().size();
                tvSelectedOrder.setText(String.valueOf(orderNumber));
                // Next is enabled only while at least one order is selected.
                btnNext.setEnabled(orderNumber > 0);
            });

            // 条目勾选状态变化时
            mTripExportAdapter.setItemCheckStateChangeListener((selectedPosition, isSelected) -> {
                // 暂时移除全选监听，避免同步全选框时触发全选或全不选
                cbAll.setOnCheckedChangeListener(null);

                // Unticking one item always means not everything is selected, so no adapter scan
                // is needed; a tick has to ask the adapter.
                if (!isSelected) {
                    // 当前操作是取消选择时
                    cbAll.setChecked(false);
                } else {
                    // 当前条目是勾选操作时
                    boolean isSelectAll = mTripExportAdapter.isSelectedAll();
                    cbAll.setChecked(isSelectAll);
                }
                cbAll.setOnCheckedChangeListener(cbAllCheckedChangeListener);
            });
            // Attached last, so the initial setup does not fire selectAll or disSelectAll.
            cbAll.setOnCheckedChangeListener(cbAllCheckedChangeListener);
        } else {
            mAdapter = new MyTripsBusAdapter(mData);
            mAdapter.setOnItemClickListener(mItemClickListener);
            mRecyclerView.setIAdapter(mAdapter);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.addItemDecoration(new MyTripsItemDecoration(10));

        // Pull-to-refresh always restarts from page 1.
        mRecyclerView.setOnRefreshListener(this::reloadData);
        mRecyclerView.setOnLoadMoreListener(() -> {
            long newTimeHere = System.currentTimeMillis();
            long distance = newTimeHere - lastTime;
            // Throttle: with lastTime 1000, a call at 1300 is dropped and lastTime stays 1000, so
            // a call at 1400 is dropped too, and one at 1500 or later goes through.
            if (distance < 500) {
                // 小于500ms返回
                LogUtils.logDebug("加载太快啦！！");
                return;
            }
            lastTime = newTimeHere;
            // 显示加载中
            if (mLoadMoreFooterView.canLoadMore()) {
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            }

            if (isShowExportPage) {
                // Asks for the page after the last one shown; mPageNo itself changes only when the
                // result arrives.
                mPresenter.queryTripExportList(mPageNo + 1);
            } else {
                // 执行分页加载请求的逻辑
                mPresenter.fetchingData(mPageNo + 1);
            }
        });
        // Fetched here, yet every later use of the footer, including resetRefreshing in the result
        // callbacks, depends on it being set.
        mLoadMoreFooterView = (LoadMoreFooterView) mRecyclerView.getLoadMoreFooterView();
        // Posted so the refresh indicator is switched on after the view is attached.
        mRecyclerView.post(() -> mRecyclerView.setRefreshing(true));
    }

    @Override
    public String getTripType() {
        return TripType.BUS.getType();
    }

    @Override
    public void showData(@org.jetbrains.annotations.Nullable QRJourneyData<QrBusRoutingData> data) {
        // Runs first on every result, so the spinner and loading footer clear even on the null
        // path.
        resetRefreshing();
        // A null page means nothing more came back. If the list is empty it shows the empty view,
        // and past page 1 or with data on screen it marks the end.
        if (data == null) {
            // 加载端无数据，展示无数据页面
            if (mData.isEmpty()) {
                onNoData();
            }

            // 到尽头页面
            if (mPageNo > 1 || mData.size() > 0) {
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
                //禁用加载使用到尽头页面失效
                mLoadMoreFooterView.setEnabled(false);
            }
            return;
        }
        // The page number comes from the response, not from the page that was asked for.
        mPageNo = data.getPage();
        mData.clear();
        // Page 1 replaces the piled-up trips; any later page appends to them.
        if (mPageNo == 1) {
            mFinishRoutingData.clear();
            mUnfinishRoutingData.clear();
        }

        ArrayList<QrBusRoutingData> unfinishRoutingDataArrayList = new ArrayList<>(data.getUnfinishRoutingData());
        ArrayList<QrBusRoutingData> finishRoutingDataArrayList = new ArrayList<>(data.getFinishRoutingData());
        mUnfinishRoutingData.addAll(unfinishRoutingDataArrayList);
        mFinishRoutingData.addAll(finishRoutingDataArrayList);

        // 是否添加未完成标题
        if (!mUnfinishRoutingData.isEmpty()) {
            // Example: page 1 with 3 unfinished and 2 finished gives title, 3 trips, title, 2
            // trips, so 7 rows. Page 2 adding 1 finished gives 8.
            mData.add(createBusTitleViewData(1));
        }
        mData.addAll(new ArrayList<>(mUnfinishRoutingData));
        // 是否添加已完成的标题
        if (!mFinishRoutingData.isEmpty()) {
            mData.add(createBusTitleViewData(2));
        }
        mData.addAll(new ArrayList<>(mFinishRoutingData));
        if (mData.isEmpty()) {
            onNoData();
        } else {
            statusView.showContent();
            if (isShowExportPage) {
                llOperateWrapper.setVisibility(View.VISIBLE);
            }
        }

        // 如果返回的数据比分页的数据还小，代表到尽头啦
        if (getPageSize() > data.getCount()) {
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
            //禁用加载使用到尽头页面失效
            mLoadMoreFooterView.setEnabled(false);
        }
        // mAdapter is null in export mode, so this method refreshes only the trip list adapter.
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_journey_export")
    public void refreshExportList(Message message) {
        if (!isShowExportPage) return;
        if (message.what == 1) {
            clearSelection();
            mLoadMoreFooterView.setEnabled(true);
            mPageNo = 1;
            mPresenter.queryTripExportList(mPageNo);
        }
    }

    @Override
    public void clearSelection() {
        if (mTripExportAdapter != null) {
            mTripExportAdapter.disSelectAll();
            // Unchecking a checked cbAll also fires cbAllCheckedChangeListener, which clears the
            // items a second time.
            cbAll.setChecked(false);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_journey")
    public void refresh(Message message) {
        switch (message.what) {
            case EventBusTags.REFRESH_JOURNEY: {
                reloadData();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onEmpty(View v) {
        statusView.showLoading();
        reloadData();
    }

    @Override
    public void onNoData() {
        resetRefreshing();
        resetRecycleView();
        mLoadMoreFooterView.setEnabled(false);
        statusView.setEmptyHint(R.string.tip_trips_no_bus_data)
                .showEmpty();
        llOperateWrapper.setVisibility(View.GONE);
    }

    @Override
    public void onNoInternet() {
        resetRefreshing();
        resetRecycleView();
        statusView.showNoNetwork();
        llOperateWrapper.setVisibility(View.GONE);
    }

    @Override
    public void onRetry(View v) {
        statusView.showLoading();
        reloadData();
    }

    @Override
    public void onServerError() {
        resetRefreshing();
        resetRecycleView();
        statusView.showError();
        llOperateWrapper.setVisibility(View.GONE);
    }

    @Override
    public int getPageSize() {
        // The page size used by both end-of-list checks.
        return 15;
    }

    @Override
    public ArrayList<String> getTripOrderNos() {
        ArrayList<String> tripOrderNo = new ArrayList<>();
        if (mTripExportAdapter == null) {
            return tripOrderNo;
        }

        for (TripExportInfo info : mTripExportAdapter.getSelectedAllOrders()) {
            tripOrderNo.add(info.getOrderNo());
        }
        return tripOrderNo;
    }

    @Override
    public void showTripExportData(int page, List<TripExportInfo> listData) {
        resetRefreshing();
        // Page 1 replaces the export list and later pages append to it, so the list is empty only
        // if page 1 brought nothing.
        if (page == 1) {
            mTripExportListData.clear();
        }
        mTripExportListData.addAll(listData);
        if (mTripExportListData.isEmpty()) {
            onNoData();
            return;
        }
        // mPageNo moves only on a non-empty page, so an empty page 3 leaves it at 2 and the next
        // load-more asks for page 3 again.
        if (listData != null && !listData.isEmpty()) {
            mPageNo = page;
        }
        statusView.showContent();
        if (llOperateWrapper.getVisibility() != View.VISIBLE) {
            llOperateWrapper.setVisibility(View.VISIBLE);
        }
        // Fewer than 15 rows, for example an empty later page, marks the end and disables loading.
        if (getPageSize() > listData.size()) {
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
            //禁用加载使用到尽头页面失效
            mLoadMoreFooterView.setEnabled(false);
        }
        if (mTripExportAdapter != null)
            mTripExportAdapter.notifyDataSetChanged();
    }

    private void resetRecycleView() {
        // Clears only the list of the active mode; the other adapter is null there.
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
        // Hides the footer, which also clears any THE_END status. The end check in the result
        // callbacks sets it again afterwards.
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
    }

    private void reloadData() {
        // The end states disable the footer, so a fresh load from page 1 has to turn it back on.
        mLoadMoreFooterView.setEnabled(true);
        mPageNo = 1;
        if (isShowExportPage) {
            // In export mode the selection is cleared, so no order from the old list stays
            // selected.
            clearSelection();
            mPresenter.queryTripExportList(mPageNo);
        } else {
            mPresenter.fetchingData(mPageNo);
        }
    }

}
