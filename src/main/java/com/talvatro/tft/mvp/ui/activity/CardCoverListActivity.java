/*
 * Paged, pull-to-refresh list of card covers from which the user picks one. initData wires an
 * IRecyclerView through RecyclerViewUtil with the adapter and item spacing, and routes
 * pull-to-refresh to loadData(true) and load-more to loadData(false). The presenter answers
 * through onQuerySuccess or onQueryFailed, which update the adapter's list, the empty or failure
 * header, and the footer state. Tapping an item opens CardAttributesActivity with that product and
 * closes this screen.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.di.component.DaggerCardCoverListComponent;
import com.talvatro.tft.di.module.CardCoverListModule;
import com.talvatro.tft.mvp.contract.CardCoverListContract;
import com.talvatro.tft.mvp.model.entity.ProductDetail;
import com.talvatro.tft.mvp.presenter.CardCoverListPresenter;
import com.talvatro.tft.mvp.ui.adapter.CardCoverListAdapter;
import com.talvatro.tft.mvp.ui.adapter.OnItemClickListener;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 卡面列表
 */
@Route(path = "/Tft/TftCardCoverList")
public class CardCoverListActivity extends BaseActivity<CardCoverListPresenter>
        implements CardCoverListContract.View, OnItemClickListener<ProductDetail> {

    @BindView(R.id.irv)
    public IRecyclerView recyclerView;

    private LoadMoreFooterView loadMoreFooterView;
    private RecyclerViewUtil recyclerViewUtil;
    /**
     * Package-visible because SpaceItemDecoration reads its item count on every layout pass. It is
     * assigned in initData before the decoration is added.
     */
    CardCoverListAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the view, and the built component then fills
        // mPresenter.
        DaggerCardCoverListComponent
                .builder()
                .appComponent(appComponent)
                .cardCoverListModule(new CardCoverListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.rv_refresh_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerViewUtil = RecyclerViewUtil.newInstance(recyclerView, this, false);

        adapter = new CardCoverListAdapter();
        recyclerViewUtil.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(this));
        recyclerView.setOnRefreshListener(this::refreshFromPresenter);
        recyclerView.setOnLoadMoreListener(this::reloadFromPresenter);
        loadMoreFooterView = recyclerViewUtil.getLoadMoreFooterView();
        // The first load is a refresh, so onQuerySuccess clears the still-empty list before adding
        // the first page.
        mPresenter.loadData(true);
    }


    @Override
    public void onQuerySuccess(boolean isRefresh, List<ProductDetail> details, boolean isLastPage) {
        recyclerView.setRefreshing(false);
        // A refresh replaces the list and a load-more page is appended. For example, with 10 items
        // shown, a next page of 10 gives 20, while a refresh returning 10 leaves 10.
        if (isRefresh) {
            adapter.getProductDetails().clear();
        }
        adapter.getProductDetails().addAll(details);
        adapter.notifyDataSetChanged();
        // The header check uses the combined list, so an empty later page after earlier ones keeps
        // the items visible instead of showing NO_DATA.
        if (adapter.getItemCount() == 0) {
            recyclerViewUtil.setHeaderView(RecyclerViewUtil.HeaderType.NO_DATA);
        } else {
            recyclerViewUtil.hideAllHeaderView();
        }
        // On the last page, load-more is turned off and the footer shows THE_END. Otherwise the
        // footer stays hidden until the next page arrives.
        recyclerView.setLoadMoreEnabled(!isLastPage);
        if (isLastPage) {
            loadMoreFooterView.setVisibility(View.VISIBLE);
            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
        } else {
            loadMoreFooterView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onQueryFailed(boolean isRefresh, String message) {
        recyclerView.setRefreshing(false);
        // A failure with nothing shown swaps in the LOAD_FAIL header. With items already shown,
        // they stay and the footer switches to ERROR. The message is shown in both cases.
        if (adapter.getItemCount() <= 0) {
            recyclerViewUtil.setHeaderView(RecyclerViewUtil.HeaderType.LOAD_FAIL);
        } else {
            recyclerViewUtil.hideAllHeaderView();
            loadMoreFooterView.setVisibility(View.VISIBLE);
            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.ERROR);
        }
        showMessage(message);
    }

    @Override
    public void onItemClick(int position, ProductDetail data, View view) {
        // The tapped product goes to the attributes screen under the "data" extra; the screen that
        // asked for a card cover gets its answer from there.
        launchActivity(new Intent(this, CardAttributesActivity.class).putExtra("data", data)
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        // Finishing right after the launch removes this list from the back stack, so leaving the
        // attributes screen skips past it.
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        TUtils.showShort(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void loadMoreFromFooter(LoadMoreFooterView view) {
        mPresenter.loadData(false);
    }

    private void retryLoadMoreFromFooter(LoadMoreFooterView view) {
        mPresenter.loadData(false);
    }

    private void hideHeaderAndRefresh(View view) {
        recyclerViewUtil.hideAllHeaderView();
        recyclerView.setRefreshing(true);
    }

    /**
     * Load-more handler: asks the presenter for the next page without clearing the list.
     */
    private void reloadFromPresenter() {
        mPresenter.loadData(false);

    }

    /**
     * Pull-to-refresh handler: asks for a fresh first page, which onQuerySuccess uses to replace
     * the list.
     */
    private void refreshFromPresenter() {
        mPresenter.loadData(true);
    }

    private void setRefreshingTrue() {
        recyclerView.setRefreshing(true);
    }

}
