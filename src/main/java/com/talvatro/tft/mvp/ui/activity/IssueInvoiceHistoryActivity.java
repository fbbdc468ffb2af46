/*
 * Shows the paged list of invoice transaction records, with an ad banner on top, pull-to-refresh
 * and load-more. Loading starts through the refresh listener, which resets to page 1 and asks the
 * presenter for it, while load-more asks for mPageNo + 1. The presenter answers through
 * showInvoiceHistoryData, which merges the page into mData, moves mPageNo and sets the footer. It
 * can instead answer through the error and no-data callbacks, which clear the list and show a
 * header. Tapping a finished record fetches its details, and showInvoiceDetails opens the detail
 * screen with them.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ActivityGroupUtils;
import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerIssueInvoiceHistoryComponent;
import com.talvatro.tft.mvp.contract.IssueInvoiceHistoryContract;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.EInvoiceDetails;
import com.talvatro.tft.mvp.model.entity.EInvoiceRecord;
import com.talvatro.tft.mvp.presenter.IssueInvoiceHistoryPresenter;
import com.talvatro.tft.mvp.ui.adapter.IssueInvoiceHistoryAdapter;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;
import com.gcssloop.widget.RCRelativeLayout;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 开发票的 - 交易记录界面
 * 支持下拉刷新功能
 * 支持点击列表跳转到查看发票详情页面
 */
@Route(path = "/Tft/IssueInvoiceHistory")
public class IssueInvoiceHistoryActivity extends BaseAdBannerActivity<IssueInvoiceHistoryPresenter> implements IssueInvoiceHistoryContract.View {

    @BindView(R.id.recycler_view)
    public IRecyclerView mRecyclerView;

    @BindView(R.id.ratio_banner)
    public RatioBanner mRatioBanner;

    @BindView(R.id.banner_wrapper)
    public RCRelativeLayout mBannerWrapper;

    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Backing list handed to the adapter; every change made to it here is followed by
     * notifyDataSetChanged.
     */
    private List<EInvoiceRecord> mData;
    private IssueInvoiceHistoryAdapter mAdapter;
    private RecyclerViewUtil mRecyclerViewUtil;

    /**
     * 当前页码
     */
    public int mPageNo = DEFAULT_PAGE_NO;

    /**
     * 每页加载多少数据
     */
    public static final int PAGE_SIZE = 10;

    /**
     * 默认页码
     */
    public static final int DEFAULT_PAGE_NO = 1;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Registers this screen in the issue-invoice activity group before handing back the layout
        // to inflate.
        ActivityGroupUtils.addActivityToIssueInvoiceGroup(this);
        return R.layout.activity_issue_invoice_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ThemeUtils.setStatusBarWhite(this);
        //初始化数据
        this.mData = new ArrayList<>();
        this.mAdapter = new IssueInvoiceHistoryAdapter(mData);

        //列表点击事件
        this.mAdapter.setOnItemClickListener((View view, int viewType, Object data, int position) -> {
            // Only records whose status is done react to a tap; the presenter's answer comes back
            // in showInvoiceDetails.
            if (data instanceof EInvoiceRecord) {
                EInvoiceRecord record = (EInvoiceRecord) data;
                if (record.isStatusDone()) {
                    //已经开票, 显示发票信息
                    String orderNo = record.getOrderNo();
                    this.mPresenter.fetchingInvoiceDetails(orderNo);
                }
            }
        });
        mRecyclerView.setIAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        //初始化下拉刷新
        mRecyclerView.setOnRefreshListener(this::reloadData);

        //加载更多数据事件
        mRecyclerView.setOnLoadMoreListener(() -> {
            // The next page is requested only when the footer allows it, so not while a page is
            // loading nor after the end. mPageNo moves only when a page arrives with data, so a
            // failed page is asked for again with the same number.
            if (this.mLoadMoreFooterView.canLoadMore()) {
                //当前状态可以加载更多
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
                //加载下一页
                this.mPresenter.fetchingHistoryData(this.mPageNo + 1);
            }
        });
        // Assigned after the load-more listener is set; this works because that lambda reads the
        // field only when it fires.
        this.mLoadMoreFooterView = (LoadMoreFooterView) mRecyclerView.getLoadMoreFooterView();
        // Tapping the tip view turns refreshing on again, which reloads from page 1.
        this.mRecyclerViewUtil = new RecyclerViewUtil(mRecyclerView, getString(R.string.issue_invoice_history_no_data), v -> mRecyclerView.setRefreshing(true));
        // Nothing else here requests page 1, so the first load goes through setRefreshing, posted
        // so it runs once the list view is ready.
        mRecyclerView.post(() -> mRecyclerView.setRefreshing(true));
    }

    /**
     * 重新加载最开始的 page
     */
    private void reloadData() {
        //重置分页
        this.mLoadMoreFooterView.setEnabled(true);
        // The footer was re-enabled on the line above because reaching the end or onNoData turned
        // it off; the page goes back to 1 before the request so the answer replaces the list.
        this.mPageNo = DEFAULT_PAGE_NO;
        this.mPresenter.fetchingHistoryData(DEFAULT_PAGE_NO);
    }

    /**
     * 重置刷新状态
     */
    private void resetRefreshing() {
        mRecyclerView.setRefreshing(false);
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        // Every header is hidden here, so callers that need one must set it after this call.
        mRecyclerViewUtil.hideAllHeaderView();
    }

    /**
     * 重置 recycle view, 清空数据
     */
    private void resetRecycleView() {
        this.mData.clear();
        this.mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIssueInvoiceHistoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showInvoiceHistoryData(int pageNo, List<EInvoiceRecord> data) {
        //取消刷新
        resetRefreshing();
        // A null page leaves mPageNo as it was. With no records yet the no-data view shows;
        // otherwise the footer shows the end and load-more stops.
        if (data == null) {
            //没有数据
            //data 为空, 并且 历史数据也为空, 显示 no data header view
            if (mData.isEmpty()) {
                onNoData();
            }
            if (mPageNo > DEFAULT_PAGE_NO || mData.size() > 0) {
                //说明之前已经有加载了一页的数据, 那么直接显示已经没有数据
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
                mLoadMoreFooterView.setEnabled(false);
            }
            return;
        }
        // The accepted page becomes current; page 1 replaces the list, so a refresh drops earlier
        // pages.
        this.mPageNo = pageNo;
        if (mPageNo == DEFAULT_PAGE_NO) {
            this.mData.clear();
        }
        //获取更多数据
        this.mData.addAll(new ArrayList<>(data));
        //判断数据是否为空 - 空的话, 显示 no data 提示
        if (mData.isEmpty()) {
            onNoData();
        }
        //判断是否没有更多数据
        if ((mData.size() > 0) && (getPageSize() > data.size())) {
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
            this.mLoadMoreFooterView.setEnabled(false);
        }
        this.mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showInvoiceDetails(String orderNo, EInvoiceDetails details) {
        // A missing result is only logged and the user stays on the list.
        if (details == null) {
            LogUtils.logDebug("EInvoiceDetails is null");
            return;
        }
        //显示发票信息
        ARouter.getInstance().build("/Tft/IssueInvoiceDetail")
                .withParcelable("EXTRA_INVOICE_DETAILS", details)
                .withString("EXTRA_ORDER_NO", orderNo)
                .navigation();
    }

    @Override
    public void onNoInternet() {
        // The list is cleared before the header is set, so old records are not left under the
        // error view.
        resetRefreshing();
        resetRecycleView();
        mRecyclerViewUtil.setHeaderView(RecyclerViewUtil.HeaderType.NO_INTERNET);
    }

    @Override
    public void onServerError() {
        resetRefreshing();
        resetRecycleView();
        mRecyclerViewUtil.setHeaderView(RecyclerViewUtil.HeaderType.SERVER_ERROR);
    }

    @Override
    public void onNoData() {
        resetRefreshing();
        resetRecycleView();
        // Load-more stays off until reloadData enables it again.
        mLoadMoreFooterView.setEnabled(false);
        mRecyclerViewUtil.setNoDataTip(getString(R.string.issue_invoice_history_no_data));
        mRecyclerViewUtil.setHeaderView(RecyclerViewUtil.HeaderType.NO_DATA);
    }

    @Override
    public RatioBanner injectRatioBannerView() {
        return this.mRatioBanner;
    }

    @Override
    public void showAdData(AdData adData) {
        super.showAdData(adData);
        // The wrapper copies the banner's visibility as left by the base class, so the two show
        // and hide together.
        mBannerWrapper.setVisibility(mRatioBanner.getVisibility());
    }

    @Override
    public int getPageSize() {
        // Read by showInvoiceHistoryData to spot the last page.
        return PAGE_SIZE;
    }
}
