/*
 * Shows a paged list of railway trips in one of two modes, chosen by isShowExportPage. The plain
 * mode opens a trip's detail page when its row is clicked. The export mode has selectable rows, a
 * select-all checkbox, a selected-order count, a selected total price and a Next button.
 * Pull-to-refresh goes through reloadData for page 1, and load-more asks the presenter for mPageNo
 * + 1. The presenter answers through showRailwayRoutingList or showTripExportData, or through
 * onNoInternet, onServerError or onNoData, which empty the list and show a status view. Event bus
 * messages trigger a page-1 reload only in the mode they belong to.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.constants.TripType;
import com.talvatro.tft.app.itemdecoration.MyTripsItemDecoration;
import com.talvatro.tft.di.component.DaggerMyTripsRailwayComponent;
import com.talvatro.tft.mvp.contract.MyTripsRailwayContract;
import com.talvatro.tft.mvp.model.entity.QrRailwayRoutingData;
import com.talvatro.tft.mvp.model.entity.TripExportInfo;
import com.talvatro.tft.mvp.presenter.MyTripsRailwayPresenter;
import com.talvatro.tft.mvp.ui.adapter.MyTripsExportRailwayAdapter;
import com.talvatro.tft.mvp.ui.adapter.MyTripsRailwayAdapter;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MyTripsRailwayFragment extends MyTripsBaseFragment<MyTripsRailwayPresenter> implements MyTripsRailwayContract.View {
    
    /**
     * Rows for the plain mode, shared with MyTripsRailwayAdapter: page 1 replaces the contents,
     * and later pages are appended.
     */
    public List<QrRailwayRoutingData> mData = new ArrayList<>();
    public MyTripsRailwayAdapter mAdapter;
    public MyTripsExportRailwayAdapter mTripExportAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Time of the last accepted load-more request. It starts at construction time, so it also
     * gates the first load-more.
     */
    public long lastTime = System.currentTimeMillis();

    /**
     * Stores the export flag in the arguments under "my_trips_export".
     */
    public static MyTripsRailwayFragment newInstance(boolean isExport) {
        MyTripsRailwayFragment fragment = new MyTripsRailwayFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("my_trips_export", isExport);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Only one of the two adapters is created, and the other stays null. This is why
        // clearSelection, getTripOrderNos and showTripExportData check mTripExportAdapter for
        // null.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new MyTripsItemDecoration(10));
        if (isShowExportPage){
            mTripExportAdapter = new MyTripsExportRailwayAdapter(mTripExportListData);
            mRecyclerView.setIAdapter(mTripExportAdapter);
            // totalAmount arrives in cents and is cut down to two decimals, for example 12345
            // becomes "123.45". The count comes from the adapter's selected orders, and Next is
            // enabled only when at least one order is selected.
            mTripExportAdapter.setOnSelectedPriceChangedListener(totalAmount -> {

                //更新选中价格（分转元）
                tvSelectedPrice.setText(String.format("%.2f",totalAmount.divide(new BigDecimal(100),2,BigDecimal.ROUND_DOWN).doubleValue()));
                int size = mTripExportAdapter.getSelectedAllOrders().size();
                tvSelectedOrder.setText(String.valueOf(size));
                btnNext.setEnabled(size > 0);
            });
            // The select-all listener is detached while cbAll is synced, so setChecked does not
            // call selectAll or disSelectAll and override the per-item change. Unchecking any row
            // unchecks cbAll, and checking a row rechecks cbAll only when every row is selected.
            mTripExportAdapter.setItemCheckStateChangeListener((position, isChecked) -> {
                cbAll.setOnCheckedChangeListener(null);
                if (!isChecked) {
                    cbAll.setChecked(false);
                } else {
                    cbAll.setChecked(mTripExportAdapter.isSelectedAll());
                }
                cbAll.setOnCheckedChangeListener(cbAllCheckedChangeListener);
            });
            cbAll.setOnCheckedChangeListener(cbAllCheckedChangeListener);
        }else{
            mAdapter = new MyTripsRailwayAdapter(mData);
            mAdapter.setOnItemClickListener(mItemClickListener);
            mRecyclerView.setIAdapter(mAdapter);
        }

        mLoadMoreFooterView = (LoadMoreFooterView) mRecyclerView.getLoadMoreFooterView();
        mRecyclerView.setOnRefreshListener(() -> {
            reloadData();
        });
        mRecyclerView.setOnLoadMoreListener(() -> {
            // Load-more callbacks that come within 500 ms of the last accepted one are dropped,
            // and lastTime moves only on accepted calls.
            long now = System.currentTimeMillis();
            if (now - lastTime < 500L) {
                LogUtils.logDebug("加载太快啦！！");
                return;
            }
            lastTime = now;
            // The footer switches to LOADING only if it still allows loading, but the request for
            // the next page is sent in either case.
            if (mLoadMoreFooterView.canLoadMore()) {
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            }
            if (isShowExportPage){
                mPresenter.queryTripExportList(mPageNo + 1);
            }else{
                mPresenter.queryTripsRailway(mPageNo + 1);
            }

        });
        // Posted so that the refresh state is set after initData has finished wiring the adapter
        // and listeners.
        mRecyclerView.post(() -> {
            mRecyclerView.setRefreshing(true);
        });
    }

    /**
     * 重新加载API数据
     */
    private void reloadData() {
        // Load-more is re-enabled because onNoData or a short last page disables it. In export
        // mode the selection is cleared first, so the price and count do not include orders that
        // are about to be replaced.
        mLoadMoreFooterView.setEnabled(true);
        mPageNo = 1;
        if (isShowExportPage){
            clearSelection();
            mPresenter.queryTripExportList(mPageNo);
        }else{
            mPresenter.queryTripsRailway(1);
        }
    }

    /**
     * Empties whichever list belongs to the current mode. The status callbacks call it so that old
     * rows do not remain behind the error or empty view.
     */
    private void resetRecycleView() {
        if (isShowExportPage) {
            mTripExportListData.clear();
            mTripExportAdapter.notifyDataSetChanged();
        }else{
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Has no effect in plain mode because the export adapter is null. If cbAll was checked,
     * unchecking it also fires cbAllCheckedChangeListener, which calls disSelectAll again.
     */
    @Override
    public void clearSelection(){
        if (mTripExportAdapter != null){
            mTripExportAdapter.disSelectAll();
            cbAll.setChecked(false);
        }
    }

    /**
     * Collects the order numbers of the selected export rows, in the order the adapter returns
     * them. Plain mode returns an empty list.
     */
    @Override
    public ArrayList<String> getTripOrderNos(){
        ArrayList<String> tripOrderList = new ArrayList<>();
        if (mTripExportAdapter == null) return tripOrderList;
        List<TripExportInfo> data = mTripExportAdapter.getSelectedAllOrders();
        data.forEach(tripExportInfo -> {
            tripOrderList.add(tripExportInfo.getOrderNo());
        });
        return tripOrderList;
    }

    /**
     * Stops both the pull indicator and the load-more footer, so every result or failure callback
     * begins here.
     */
    private void resetRefreshing() {
        mRecyclerView.setRefreshing(false);
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
    }

    /*************************** Status View ***************************/

    @Override
    public void onNoInternet() {
        // The operation bar (llOperateWrapper) is hidden together with the list, so no selection
        // action is offered without rows.
        resetRefreshing();
        resetRecycleView();

        statusView.showNoNetwork();
        llOperateWrapper.setVisibility(View.GONE);
    }

    /**
     * Handles a server failure the same way as onNoInternet, but shows the error view instead of
     * the no-network view.
     */
    @Override
    public void onServerError() {
        resetRefreshing();
        resetRecycleView();

        statusView.showError();
        llOperateWrapper.setVisibility(View.GONE);
    }

    @Override
    public void onNoData() {
        resetRefreshing();
        resetRecycleView();

        // Disabling the footer stops further page requests until reloadData or an event bus reload
        // turns it back on.
        mLoadMoreFooterView.setEnabled(false);
        statusView.setEmptyHint(R.string.tip_trips_no_railway_data)
                .showEmpty();
        llOperateWrapper.setVisibility(View.GONE);
    }

    /**
     * Retry and the empty-view action both show loading and restart from page 1 in the current
     * mode.
     */
    @Override
    public void onRetry(View v) {
        statusView.showLoading();
        reloadData();
    }

    @Override
    public void onEmpty(View v) {
        statusView.showLoading();
        reloadData();
    }


    /*************************** Callback ***************************/

    /**
     * 数据变动广播
     */
    @Subscriber(tag = "event_tag_journey", mode = ThreadMode.MAIN)
    public void refresh(Message msg) {
        // The plain-mode list ignores this event in export mode, and only a REFRESH_JOURNEY
        // message reloads page 1. Other message codes are ignored.
        if (isShowExportPage) return;
        switch (msg.what) {
            case EventBusTags.REFRESH_JOURNEY:
                mLoadMoreFooterView.setEnabled(true);
                mPageNo = 1;
                mPresenter.queryTripsRailway(1);
                break;
        }
    }
    @Subscriber(tag = "event_tag_journey_export",mode = ThreadMode.MAIN)
    public void refreshExportList(Message msg){
        // The export list ignores this event in plain mode. Only a message with code 3 clears the
        // selection and reloads page 1.
        if (!isShowExportPage) return;
        switch (msg.what){
            case 3:
                clearSelection();
                mLoadMoreFooterView.setEnabled(true);
                mPageNo = 1;
                mPresenter.queryTripExportList(mPageNo);
                break;
        }
    }

    /**
     * Reports the railway trip type from TripType.
     */
    @Override
    public String getTripType() {
        return TripType.RAILWAY.getType();
    }


    /**
     * Opens the journey detail route with the railway flag set and the clicked row's trip number.
     */
    public DefaultAdapter.OnRecyclerViewItemClickListener<QrRailwayRoutingData> mItemClickListener =
            (view, position, data, viewType) -> ARouter.getInstance().build("/Tft/TFTQRJourneyDetails")
                    .withBoolean("trips_railway", true)
                    .withString("EXTRA_TRIP_DETAIL_TRIP_NO", data.getTripNo())
                    .navigation();


    /**
     * Checking cbAll selects every export row, and unchecking it deselects them all. The selection
     * changes then reach the price listener through the adapter.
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
     * mPageNo takes the returned page number even when that page is empty. If the combined list is
     * empty, onNoData runs instead of showing content. A page shorter than getPageSize marks the
     * end: with a page size of 20 and 7 rows returned, the footer shows THE_END and load-more is
     * disabled.
     */
    @Override
    public void showRailwayRoutingList(int pageNo, List<QrRailwayRoutingData> newData) {
        resetRefreshing();
        mPageNo = pageNo;

        if (pageNo == 1) {
            mData.clear();
        }
        mData.addAll(newData);

        if (mData.isEmpty()) {
            onNoData();
            return;
        }

        statusView.showContent();

        if (mPresenter.getPageSize() > newData.size()) {
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
            mLoadMoreFooterView.setEnabled(false);
        }



        mAdapter.notifyDataSetChanged();
    }

    /**
     * Page 1 replaces the export rows and later pages append to them. mPageNo advances only when
     * the page brought rows, so an empty later page leaves it at the last page that had data. The
     * operation bar becomes visible once any rows are shown.
     */
    @Override
    public void showTripExportData(int pageNo,List<TripExportInfo> newData){
        resetRefreshing();
        if (pageNo == 1) {
            mTripExportListData.clear();
        }
        mTripExportListData.addAll(newData);

        if (mTripExportListData.isEmpty()) {
            onNoData();
            return;
        }

        if (newData!=null&&!newData.isEmpty()) {
            mPageNo = pageNo;
        }

        statusView.showContent();

        if (llOperateWrapper.getVisibility() != View.VISIBLE){
            llOperateWrapper.setVisibility(View.VISIBLE);
        }

        // A page with fewer rows than the page size ends paging, following the same rule as the
        // plain list.
        if (mPresenter.getPageSize() > newData.size()) {
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
            mLoadMoreFooterView.setEnabled(false);
        }

        if (mTripExportAdapter!=null) {
        mTripExportAdapter.notifyDataSetChanged();
         }
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * fragment's dependencies.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyTripsRailwayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

}
