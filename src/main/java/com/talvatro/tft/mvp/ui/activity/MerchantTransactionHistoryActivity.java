/*
 * Paged list of the merchant's transactions, with today's count and total above it. A
 * pull-to-refresh resets paging and asks the presenter for today's count and page 1; load-more
 * asks for page mPageNo + 1. The presenter answers through showData, onNoData, onNoInternet,
 * onServerError, showTodayCount and showMessageAndJumpMerchantLogin. mData is the same list the
 * adapter shows, so every change is made in place and followed by notifyDataSetChanged. mPageNo
 * moves only when a page actually arrives, and the footer's enabled flag and status decide whether
 * more loads run.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amalgam.collection.CollectionUtils;
import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.MerchantDataUtils;
import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerMerchantTransactionHistoryComponent;
import com.talvatro.tft.mvp.contract.MerchantTransactionHistoryContract;
import com.talvatro.tft.mvp.model.entity.MerchantTodayCountData;
import com.talvatro.tft.mvp.model.entity.MerchantTransactionData;
import com.talvatro.tft.mvp.presenter.MerchantTransactionHistoryPresenter;
import com.talvatro.tft.mvp.ui.adapter.MerchantTransactionAdapter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.blankj.utilcode.util.ToastUtils;

/**
 * <p>描述：商户转账记录界面</p>
 */
@Route(path = "/Tft/merchantTransactionList")
public class MerchantTransactionHistoryActivity extends TFTBaseActivity<MerchantTransactionHistoryPresenter> implements MerchantTransactionHistoryContract.View {

    private static final int DEFAULT_PAGE_NO = 1;//默认第一页
    /**
     * Also the threshold for the end of the list: a page shorter than this is treated as the last
     * one.
     */
    private static final int PAGE_SIZE = 20;//每页条数
    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    @BindView(R.id.recycler_view)
    public IRecyclerView mRecyclerView;
    @BindView(R.id.tv_sticky_month)
    public AppCompatTextView mTvStickyMonth;
    @BindView(R.id.tv_today_count)
    public AppCompatTextView mTvTodayCount;

    /**
     * Number of the last page shown. Only showData and reloadData change it.
     */
    private int mPageNo = DEFAULT_PAGE_NO;
    private LoadMoreFooterView mLoadMoreFooterView;
    private RecyclerViewUtil mRecyclerViewUtil;
    private MerchantTransactionAdapter mAdapter;
    /**
     * The same list instance the adapter was built with. It must be changed in place, never
     * reassigned.
     */
    private List<MerchantTransactionData> mData;//数据集合

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_merchant_transaction_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //设置状态栏字体为亮色
        ThemeUtils.setStatusBarWhite(this);
        // Stops before any list setup when the merchant data check fails. The return is needed
        // because finish does not end this method.
        if (MerchantDataUtils.isInvalid()) {
            finish();
            return;
        }

        mData = new ArrayList<>();
        mAdapter = new MerchantTransactionAdapter(mData);
        mRecyclerView.setIAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setOnRefreshListener(() -> {
            //重载数据
            reloadData();
        });
        mLoadMoreFooterView = (LoadMoreFooterView) mRecyclerView.getLoadMoreFooterView();
        mRecyclerView.setOnLoadMoreListener(() -> {
            // Requests only while the footer allows it, and marks it LOADING first. After page 2
            // is shown, page 3 is requested.
            if (mLoadMoreFooterView.canLoadMore()) {
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
                mPresenter.queryTransactionList(mPageNo + 1);
            }
        });

        //RecyclerViewUtil类，封装了RecyclerView各种状态的切换
        mRecyclerViewUtil = new RecyclerViewUtil(mRecyclerView, "当前没有转账数据", (view) -> {
            //点击重新加载的回调
            mRecyclerView.setRefreshing(true);
        });
        //设置无数据时候提示的图像
        mRecyclerViewUtil.setNoDataResId(R.drawable.ic_state_no_data);

        //自动下拉刷新数据
        mRecyclerView.post(() -> mRecyclerView.setRefreshing(true));
    }

    /**
     * 重新加载数据
     */
    private void reloadData() {
        // Paging restarts from page 1, and the footer disabled by THE_END or onNoData comes back.
        mLoadMoreFooterView.setEnabled(true);
        // Paging restarts at page 1 before both requests are sent.
        mPageNo = DEFAULT_PAGE_NO;
        mPresenter.queryTodayCount();
        mPresenter.queryTransactionList(DEFAULT_PAGE_NO);
    }

    /**
     * 重置列表状态
     */
    private void resetRecycleView() {
        // Empties the shared list and tells the adapter, so error and no-data headers appear over
        // an empty list.
        mData.clear();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMerchantTransactionHistoryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onNoData() {
        resetRefreshing();
        resetRecycleView();
        // Disabling the footer stops load-more until reloadData enables it again.
        mLoadMoreFooterView.setEnabled(false);
        mRecyclerViewUtil.setHeaderView(RecyclerViewUtil.HeaderType.NO_DATA);
    }

    /**
     * 加载完毕后停止刷新
     */
    private void resetRefreshing() {
        mRecyclerView.setRefreshing(false);
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        mRecyclerViewUtil.hideAllHeaderView();
    }

    @Override
    public int getPageSize() {
        return PAGE_SIZE;
    }

    @Override
    public void showData(int pageNo, List<MerchantTransactionData> data) {
        resetRefreshing();
        // Null means no new page arrived. An empty list shows the no-data state; otherwise the
        // footer is set to THE_END. For example, if page 3 comes back null with 40 rows shown,
        // THE_END appears and load-more stops.
        if (data == null) {
            if (CollectionUtils.isEmpty(mData)) {
                onNoData();
            }
            if (mPageNo > 1 || mData.size() > 0) {
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
                mLoadMoreFooterView.setEnabled(false);
            }
            return;
        }
        // Stored only when data arrives, so a failed load-more asks for the same page next time.
        mPageNo = pageNo;
        // Page 1 replaces the list, and later pages append to it.
        if (pageNo == DEFAULT_PAGE_NO) {
            mData.clear();
        }
        mData.addAll(data);
        //同一月份只在第一条显示月份头部
        for (int i = 0; i < mData.size(); i++) {
            if (i == 0) {
                mData.get(i).setShowHeader(true);
            } else if (mData.get(i).getMonth().equals(mData.get(i - 1).getMonth())) {
                mData.get(i).setShowHeader(false);
            } else {
                mData.get(i).setShowHeader(true);
            }
        }
        if (CollectionUtils.isEmpty(mData)) {
            onNoData();
        }
        // A short page ends paging. With PAGE_SIZE 20, a 7-row page sets THE_END, while a 20-row
        // page leaves load-more on.
        if (getPageSize() > data.size()) {
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
            mLoadMoreFooterView.setEnabled(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTodayCount(MerchantTodayCountData result) {
        // The count goes through %d and the amount through TFTUtils.parseAmount as a string.
        mTvTodayCount.setText(String.format(Locale.CHINESE, "今日收款%d笔，共%s元", result.getTotal(), TFTUtils.parseAmount(result.getAmount())));
    }

    @Override
    public void showMessageAndJumpMerchantLogin(String result) {
        // 商户登录已失效：清除商户信息，重新登录
        MerchantDataUtils.clear();
        ToastUtils.showShort(result);
        ARouter.getInstance().build("/Tft/merchantLogin").navigation();
        // Finishes so this list is not left behind the login screen.
        finish();
    }

    @Override
    public void onNoInternet() {
        // Each error state empties the list and shows its own header in place of rows.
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
}
