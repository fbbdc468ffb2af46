/*
 * Shows a vertical list of service-center cards and refreshes it through the presenter. initData
 * first fills the list with the items that readServiceCenterItems returns, then starts an
 * automatic pull-to-refresh whose listener asks the presenter for fresh items. The presenter
 * answers through showServiceCenterData, showError or showNoInternet. mData is the list handed to
 * the adapter and is refilled in place before notifyDataSetChanged. Error, no-network and empty
 * pages appear only while mData is empty, so cards already on screen stay visible when a refresh
 * fails. Retry and empty-page taps start another refresh.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.itemdecoration.HorizontalVerticalSpaceItemDecoration;
import com.talvatro.tft.di.component.DaggerMainMoreFunctionsComponent;
import com.talvatro.tft.mvp.contract.MainMoreFunctionsContract;
import com.talvatro.tft.mvp.model.entity.ServiceCenterItem;
import com.talvatro.tft.mvp.presenter.MainMoreFunctionsPresenter;
import com.talvatro.tft.mvp.ui.adapter.ServiceCenterCardAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppFragment;
import com.talvatro.tft.mvp.ui.widget.MultipleStatusView;
import com.talvatro.tft.mvp.ui.widget.refresh.HomeRefreshHeaderView;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 首页更多服务管理界面
 */
@SuppressLint("NotifyDataSetChanged")
public class MainMoreFunctionsFragment extends BaseAppFragment<MainMoreFunctionsPresenter> implements MainMoreFunctionsContract.View {

    @BindView(R.id.recycler_view)
    public IRecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    public MultipleStatusView mStatusView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;

    private ServiceCenterCardAdapter mAdapter;
    /**
     * Cards currently on screen. It starts as the saved items and is cleared and refilled on each
     * non-empty result, and its emptiness decides whether a status page may cover the list.
     */
    private List<ServiceCenterItem> mData;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        HomeRefreshHeaderView headerView = new HomeRefreshHeaderView(getContext());
        headerView.setHeaderTextColor(Color.BLACK);
        mRefreshLayout.setRefreshHeader(headerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // Reading the saved items before building the adapter lets cards show before the first
        // refresh completes.
        mData = mPresenter.readServiceCenterItems();
        mAdapter = new ServiceCenterCardAdapter(getContext(), mData);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);

        // Both numbers are passed to the decoration unchanged; their unit and effect are decided
        // by HorizontalVerticalSpaceItemDecoration.
        int padding = 12;
        int spacing = 20;
        mRecyclerView.addItemDecoration(new HorizontalVerticalSpaceItemDecoration(padding, spacing));
        // Every refresh, whether the user pulls or autoRefresh starts it, ends up in loadData.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> loadData());

        mStatusView.setOnRetryClickListener(this::onRetry);
        mStatusView.setOnEmptyClickListener(this::onEmpty);

        // Posting defers autoRefresh until the layout has been attached, so the header animation
        // and the first fetch start once the view is ready.
        mRefreshLayout.post(() -> mRefreshLayout.autoRefresh());
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_more_functions, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainMoreFunctionsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private void loadData() {
        mPresenter.getServiceCenterFunction();
    }

    public static MainMoreFunctionsFragment newInstance() {
        return new MainMoreFunctionsFragment();
    }

    private void onRetry(View view) {
        mRefreshLayout.autoRefresh();
    }

    private void onEmpty(View view) {
        mRefreshLayout.autoRefresh();
    }

    /**
     * The header closes in its failed state; the error page replaces the list only when no cards
     * are shown.
     */
    @Override
    public void showError() {
        mRefreshLayout.finishRefresh(false);
        if (CollectionUtils.isEmpty(mData)) {
            mStatusView.showError();
        }
    }

    @Override
    public void showNoInternet() {
        mRefreshLayout.finishRefresh(false);
        if (CollectionUtils.isEmpty(mData)) {
            mStatusView.showNoNetwork();
        }
    }

    /**
     * Called only for an empty result. Any existing cards are kept rather than covered by the
     * empty page.
     */
    private void showEmpty() {
        if(CollectionUtils.isEmpty(mData)) {
            mStatusView.showEmpty();
        }
    }

    /**
     * The header is finished first so it stops spinning whatever the result. A non-empty result is
     * saved through the presenter, then copied into mData in place and redrawn. For example, 5
     * cached cards and a result of 3 leave 3 cards on screen.
     */
    @Override
    public void showServiceCenterData(List<ServiceCenterItem> items) {
        mRefreshLayout.finishRefresh();
        if (CollectionUtils.isEmpty(items)) {
            showEmpty();
        } else {
            mPresenter.saveServiceCenterItems(items);
            mData.clear();
            mData.addAll(items);
            mAdapter.notifyDataSetChanged();
            mStatusView.showContent();
        }
    }
}
