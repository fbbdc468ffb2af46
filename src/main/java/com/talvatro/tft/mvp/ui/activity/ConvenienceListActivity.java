/*
 * Shows a vertical IRecyclerView list filled with ten placeholder integers. The list has an
 * inflated header row and a load-more footer, and a separate sticky header bar whose visibility
 * ConvenienceListScrollListener toggles during scrolling. Dagger injects the presenter in
 * setupActivityComponent, and initView's layout is then set. initData builds the list through
 * initRv. Pull-to-refresh and load-more only show a short toast. Tapping a row routes to
 * /Tft/convenienceDetail through ARouter without passing the row data.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.di.component.DaggerConvenienceListComponent;
import com.talvatro.tft.di.module.ConvenienceListModule;
import com.talvatro.tft.mvp.contract.ConvenienceListContract;
import com.talvatro.tft.mvp.presenter.ConvenienceListPresenter;
import com.talvatro.tft.mvp.ui.adapter.FinalDealingAdapter;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

@Route(path = "/Tft/convenienceList")
public class ConvenienceListActivity extends BaseActivity<ConvenienceListPresenter> implements ConvenienceListContract.View {

    /**
     * Not private, because ConvenienceListActivity_ViewBinding assigns these fields directly, and
     * the scroll listener reads stickyHeaderView from outside the class.
     */
    @BindView(R.id.irv_convenience_list)
    public IRecyclerView mIrv;
    private View mHeaderView;

    private LoadMoreFooterView loadMoreFooterView;
    @BindView(R.id.ll_sticky_header_view)
    public LinearLayout stickyHeaderView;
    @BindView(R.id.tv_query_date)
    public TextView mTvQueryDate;

    private FinalDealingAdapter mAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_convenience_list; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRv();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerConvenienceListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .convenienceListModule(new ConvenienceListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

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

    @Override
    public void killMyself() {

    }

    private void initRv() {
        mIrv.setLoadMoreEnabled(true);
        mIrv.setRefreshEnabled(true);

        // Inflated with a null parent, so no list layout params are applied at inflation;
        // setHeaderView below is what attaches it.
        mHeaderView = View.inflate(this, R.layout.item_convenience_header, null);

        mIrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is kept in mAdapter so the header, footer, click listener and items below
        // can be set on it.
        mIrv.setIAdapter(mAdapter = new FinalDealingAdapter());
        mIrv.setOnLoadMoreListener(ConvenienceListActivity::showLoadMoreToast);
        mIrv.setOnRefreshListener(() -> {
            showRefreshToast();
            // Refresh ends at once because no data is fetched; without this call the refresh
            // indicator would stay shown.
            mIrv.setRefreshing(false);
        });

        View mFooterView = View.inflate(this, R.layout.view_view_cardvolume_footer, null);
        loadMoreFooterView = ((LoadMoreFooterView) mFooterView.findViewById(R.id.view_volume_footer));
        // The footer starts GONE, so no load-more indicator shows until its status is changed.
        loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);


        mAdapter.setHeaderView(mHeaderView);
        mAdapter.setFooterView(mFooterView);
        // The method reference fits the adapter's (position, data, view) callback, and the
        // position and data are ignored.
        mAdapter.setOnItemClickListener(ConvenienceListActivity::openConvenienceDetail);

        // Adds the values 0 to 9, one addAll call per value, as the list content.
        for (int i = 0; i < 10; i++) mAdapter.addAll(i);

        // Added last, after the adapter and header are in place, since the listener looks up
        // adapter position 0 on every scroll.
        mIrv.addOnScrollListener(new ConvenienceListScrollListener(this));
    }

    /**
     * Public entry for other code to turn the list's refresh indicator on through showRefreshing.
     */
    public void startRefreshing() {
        showRefreshing();
    }

    private static void showRefreshToast() {
        TUtils.showShort("刷新");
    }

    private static void showLoadMoreToast() {
        TUtils.showShort("加载更多");
    }

    private static void openConvenienceDetail(int position, Object data, View view) {
        ARouter.getInstance().build("/Tft/convenienceDetail").navigation();
    }

    private void showRefreshing() {
        mIrv.setRefreshing(true);
    }
}
