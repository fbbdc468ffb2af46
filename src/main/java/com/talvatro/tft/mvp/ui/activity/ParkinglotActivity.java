/*
 * Shows a paged, searchable list of parking lots loaded through the presenter, and opens a detail
 * screen when a row is tapped. Pull-to-refresh and the search button both go back to page 1 and
 * ask the presenter for ten items using the current name filter; scrolling to the bottom asks for
 * the next page. The presenter answers through the contract callbacks, which replace or extend the
 * adapter contents, stop the refresh spinner, and set the load-more footer and the status page.
 * The fields page and name are the state shared between the search box, the listeners and those
 * callbacks.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.talvatro.tft.app.Command;
import com.talvatro.tft.app.interceptors.AccessInterceptor;
import com.talvatro.tft.app.interceptors.impl.ParklotInterceptor;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.di.component.DaggerParkinglotActivityComponent;
import com.talvatro.tft.di.module.ParkinglotActivityModule;
import com.talvatro.tft.mvp.contract.ParkinglotActivityContract;
import com.talvatro.tft.mvp.model.entity.ParkInfo;
import com.talvatro.tft.mvp.presenter.ParkinglotActivityPresenter;
import com.talvatro.tft.mvp.ui.adapter.ParkingLotAdapter;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.talvatro.tft.mvp.ui.widget.refresh.MyBankCardLoadMoreFooterView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * 停车场列表
 */

@Route(path = "/Tft/parking_lot")
@AccessInterceptor(handler = ParklotInterceptor.class)
public class ParkinglotActivity extends BaseStatusActivity<ParkinglotActivityPresenter> implements ParkinglotActivityContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.park_rec)
    public IRecyclerView irec;
    @BindView(R.id.tv_park_search)
    public TextView tv_search;
    @BindView(R.id.et_park_search)
    public EditText et_search;
    /**
     * Cleared in every empty, error and no-network callback, so old rows never remain behind a
     * status page.
     */
    private ParkingLotAdapter adapter;
    private MyBankCardLoadMoreFooterView loadMoreFooterView;
    private String strlatitude = "";
    private String strlongitude = "";
    /**
     * Search filter sent with every request. It starts empty, so the first load has no filter. It
     * changes only when the search button is tapped, so text typed without tapping does not affect
     * later pages.
     */
    private String name = "";
    /**
     * One-based page number sent with each request. A refresh resets it to 1 and each accepted
     * load-more raises it first; after a refresh and two load-mores it is 3.
     */
    private int page = 1;

    @Override
    public int getAttachViewId() {
        return R.id.park_rec;
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Both getColor(int, Theme) and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR need API 23, so older
        // devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setColor(this, getResources().getColor(R.color.white, null), 0);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);  //设置状态栏中字体的颜色为黑色
        }
        return R.layout.activity_parkinglot; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        irec.setLayoutManager(new LinearLayoutManager(this));
        // The cast requires the layout to supply a MyBankCardLoadMoreFooterView as the list
        // footer; any other footer type throws ClassCastException here.
        loadMoreFooterView = (MyBankCardLoadMoreFooterView) irec.getLoadMoreFooterView();
        adapter = new ParkingLotAdapter(this);
        irec.setIAdapter(adapter);
        // A tap passes the tapped ParkInfo to the detail screen under Command.INTENT_KEY_PARKINFO;
        // putExtra accepts it only because ParkInfo is Serializable or Parcelable.
        adapter.setonItemclickListener(new ParkingLotAdapter.OnItemclickListener() {
            @Override
            public void Itemclick(int itemposition, ParkInfo parkInfo) {
                Intent intent = new Intent(ParkinglotActivity.this, ParkinglotDetailsActivity.class);
                intent.putExtra(Command.INTENT_KEY_PARKINFO, parkInfo);
                startActivity(intent);

            }
        });
        irec.setOnRefreshListener(this);
        irec.setOnLoadMoreListener(this);
        // The trimmed text becomes the filter, so blank input gives an unfiltered search. If the
        // list content is showing, starting the spinner is enough to reload; if an empty, error or
        // loading page is showing, refresh() first swaps in the loading page.
        tv_search.setOnClickListener(v -> {
            name = et_search.getText().toString().trim();
            if (statusView.isShowContentView())
                irec.setRefreshing(true);
            else
                refresh();
        });
        // No request is made directly here: putting the list into the refreshing state calls back
        // onRefresh, which loads page 1.
        irec.setRefreshing(true);
    }


    @OnClick({R.id.pk_top_iv})
    public void back() {
        finish();
    }

    /**
     * Both the retry button and the empty page reload through the same path as a search.
     */
    @Override
    public void onRetry(View v) {
        refresh();
    }

    @Override
    public void onEmpty(View v) {
        refresh();
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Resets the screen to the empty page with the hint "no parking lots nearby". The list,
     * spinner and footer are cleared first so nothing stale shows through.
     */
    @Override
    public void onNoData() {
        adapter.clear();
        irec.setRefreshing(false);
        loadMoreFooterView.setStatus(MyBankCardLoadMoreFooterView.Status.GONE);
        statusView.setEmptyHint("附近没有停车场").showEmpty();
    }

    /**
     * Shows the loading page and then starts the spinner, which in turn calls onRefresh to fetch
     * page 1.
     */
    private void refresh() {
        statusView.showLoading();
        irec.setRefreshing(true);
    }

    /**
     * Called when a later page comes back empty. The footer shows its end state and page keeps the
     * value it was raised to.
     */
    @Override
    public void onLoadmoreNoData() {
        loadMoreFooterView.setStatus(MyBankCardLoadMoreFooterView.Status.THE_END);
    }

    /**
     * Same reset as onNoData, but it ends on the error page, whose retry calls onRetry.
     */
    @Override
    public void onServerError() {
        adapter.clear();
        irec.setRefreshing(false);
        loadMoreFooterView.setStatus(MyBankCardLoadMoreFooterView.Status.GONE);
        statusView.showError();
    }

    /**
     * An empty first page is handled exactly like having no data at all.
     */
    @Override
    public void onRefreshNoData() {
        onNoData();
    }

    @Override
    public void onNoInternet() {
        adapter.clear();
        irec.setRefreshing(false);
        loadMoreFooterView.setStatus(MyBankCardLoadMoreFooterView.Status.GONE);
        statusView.showNoNetwork();
    }

    /**
     * A refresh result replaces the whole list and reveals the content; a load-more result is
     * appended after the existing rows and only hides the footer.
     */
    @Override
    public void onGetData(List<ParkInfo> list, boolean isRefresh) {
        if (isRefresh) {
            irec.setRefreshing(false);
            statusView.showContent();
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        } else {
            loadMoreFooterView.setStatus(MyBankCardLoadMoreFooterView.Status.GONE);
            adapter.append(list);
        }
    }

    /**
     * Hides any end or loading footer left from the last paging, then asks for page 1 with size
     * 10; the flag true makes onGetData replace the list.
     */
    @Override
    public void onRefresh() {
        loadMoreFooterView.setStatus(MyBankCardLoadMoreFooterView.Status.GONE);
        page = 1;
        mPresenter.getParksFromNet(name, "", "", page + "", "10", true);
    }

    @Override
    public void onLoadMore() {

        // Load-more runs only when the footer allows it and the list already has rows, so
        // scrolling an empty list does not fetch page 2. For example, after page 1 this sets
        // LOADING and asks for page 2 with flag false.
        if (loadMoreFooterView.canLoadMore() && adapter.getItemCount() > 0) {
            loadMoreFooterView.setStatus(MyBankCardLoadMoreFooterView.Status.LOADING);
            page++;
            mPresenter.getParksFromNet(name, "", "", page + "", "10", false);
        }

    }

    /**
     * Stops only the spinner and leaves the list and status page as they are.
     */
    @Override
    public void endRefreshing() {
        irec.setRefreshing(false);
    }


    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects the presenter into mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerParkinglotActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .parkinglotActivityModule(new ParkinglotActivityModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null message throws at the precondition before any snackbar is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
