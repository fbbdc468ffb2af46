/*
 * Shows a pull-to-refresh list of coupons that a presenter fills through the view contract
 * callbacks. A refresh resets pageIndex to 1 and asks the presenter for that page. Replies arrive
 * as onQueryCouponsSuccess, or as onNoData, onNoInternet or onServerError, and each of these stops
 * the refresh indicator and hides the footer. Tapping "use" on an item opens the coupon code
 * dialog only when the item has code content. Count changes from the presenter are passed to the
 * listener given to getInstance, and a reload also starts on lazy load and on a tagged event-bus
 * message.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.irecyclerview.IRecyclerView;
import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerCooperationCouponListComponent;
import com.talvatro.tft.di.module.CooperationCouponListModule;
import com.talvatro.tft.mvp.contract.CooperationCouponListContract;
import com.talvatro.tft.mvp.model.entity.Coupon;
import com.talvatro.tft.mvp.model.entity.ICouponItem;
import com.talvatro.tft.mvp.presenter.CooperationCouponListPresenter;
import com.talvatro.tft.mvp.ui.adapter.CooperationCouponListAdapter;
import com.talvatro.tft.mvp.ui.base.BaseLazyAppFragment;
import com.talvatro.tft.mvp.ui.widget.dialog.CouponCodeDialog;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * <p>description：合作优惠券列表界面
 */

public class CooperationCouponListFragment extends BaseLazyAppFragment<CooperationCouponListPresenter>
        implements CooperationCouponListContract.View {
    /**
     * Page number sent to the presenter; refresh sets it back to 1, and load more sends the
     * current value and then increments it.
     */
    public int pageIndex = 1;
    @BindView(R.id.rv_content)
    public IRecyclerView rvContent;
    private CooperationCouponListAdapter adapter;
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Receives the usable and total counts from onTotalCountChanged; while null, those counts are
     * dropped.
     */
    private CouponTicketsCountChangeListener onTotalCountChangedListener;
    /**
     * Created on first use and reused for every later tap, with its coupon item replaced before
     * each show.
     */
    private CouponCodeDialog couponCodeDialog;

    /**
     * 显示优惠券二维码对话框
     *
     * @param couponItem
     */
    private void showCouponCodeDialog(ICouponItem couponItem) {
        if (couponCodeDialog == null) {
            couponCodeDialog = new CouponCodeDialog();
        }
        couponCodeDialog.setCouponItem(couponItem);
        couponCodeDialog.show(getChildFragmentManager(), "couponCodeDialog");
    }

    /**
     * The listener is attached through the fluent setter, which returns the same fragment, so the
     * caller gets the configured instance.
     */
    public static CooperationCouponListFragment getInstance(CouponTicketsCountChangeListener onTotalCountChangedListener) {
        CooperationCouponListFragment fragment = new CooperationCouponListFragment();
        return fragment.setOnTotalCountChangedListener(onTotalCountChangedListener);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_coupon_list, container, false);
    }


    @OnClick(R.id.btn_get_tickets)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_get_tickets) {
            ARouter.getInstance().build("/Tft/Web")
                    .withString("web_view_url",
                            "https://shop.example/couponShop/").navigation();
        }
    }

    @Override
    public void onEmpty(View v) {
        // Switches to the loading state and starts the refresh indicator, the same step onLazyLoad
        // uses to begin a load.
        statusView.showLoading();
        rvContent.setRefreshing(true);
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        adapter = new CooperationCouponListAdapter();
        // TextUtils.isEmpty covers both null and "", so either case shows the "invalid coupon"
        // toast and no dialog.
        adapter.setOnToUseClickListener((couponType, couponItem, couponView) -> {
            //判断二维码Code码内容是否为空，为空不弹出二维码
            if (TextUtils.isEmpty(couponItem.getCodeContent())) {
                ToastUtils.showShort("当前优惠券无效");
                return;
            }
            //弹出二维码
            showCouponCodeDialog(couponItem);
        });
        // The cast assumes the list's footer is a LoadMoreFooterView; any other footer type throws
        // ClassCastException here.
        mLoadMoreFooterView = (LoadMoreFooterView) rvContent.getLoadMoreFooterView();
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setIAdapter(adapter);
        // 下拉刷新
        rvContent.setRefreshEnabled(true);
        // 上拉加载
        rvContent.setLoadMoreEnabled(false);
        // Re-enables the footer and restarts from page 1 so the next success reply replaces the
        // list instead of appending.
        rvContent.setOnRefreshListener(() -> {
            mLoadMoreFooterView.setEnabled(true);
            pageIndex = 1;
            mPresenter.queryCouponList(pageIndex);
        });
        rvContent.setOnLoadMoreListener(() -> {
            // The footer switches to LOADING only when it allows more loading, but the query is
            // sent either way.
            if (mLoadMoreFooterView.canLoadMore()) {
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            }
            mPresenter.queryCouponList(pageIndex++);
        });
    }

    @Override
    public void onLazyLoad() {
        // Posted to the view's queue so the refresh starts after the current setup pass instead of
        // during it.
        rvContent.post(() -> rvContent.setRefreshing(true));
    }

    @Override
    public void onNoData() {
        rvContent.setRefreshing(false);
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        statusView.setEmptyHint("暂无优惠券").showEmpty();
    }

    @Override
    public void onNoInternet() {
        rvContent.setRefreshing(false);
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        statusView.showNoNetwork();
    }

    @Override
    public void onQueryCouponsSuccess(boolean clear, List<Coupon> coupons) {
        rvContent.setRefreshing(false);
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        // When clear is true, the old rows are removed before the new page is added. A null list
        // counts as an empty one. For example, clear=true with no coupons leaves the item count at
        // 0 and calls onNoData.
        if (clear) {
            adapter.getCouponItems().clear();
        }
        if (coupons == null) {
            coupons = new ArrayList<>();
        }
        // Taken before addAll, so it is the position of the first appended row. For example, 20
        // existing rows plus 10 new ones give notifyItemRangeInserted(20, 10).
        int lastIndex = adapter.getCouponItems().size();
        adapter.getCouponItems().addAll(coupons);
        if (clear) {
            adapter.notifyDataSetChanged();
            if (adapter.getItemCount() > 0) {
                statusView.showContent();
            } else {
                onNoData();
            }
        } else {
            // An empty appended page sends no change notification, and the list stays as it was.
            if (coupons.size() > 0) {
                adapter.notifyItemRangeInserted(lastIndex, coupons.size());
            }
        }
    }

    @Override
    public void onRetry(View v) {
        statusView.showLoading();
        rvContent.setRefreshing(true);
    }

    @Override
    public void onServerError() {
        rvContent.setRefreshing(false);
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        statusView.showError();
    }

    @Override
    public void onTotalCountChanged(int useableCounts, int unUseableCounts, int clearingCounts, int totalCounts) {
        // Only the usable and total counts are passed on; the unusable and clearing counts are not
        // used here.
        if (onTotalCountChangedListener != null) {
            onTotalCountChangedListener.onCountChanged(useableCounts, totalCounts);
        }
    }

    @Subscriber(tag = "event_tag_refresh_coupons_tickets")
    public void refreshContent(Message message) {
        // The message content is ignored. A reload starts only once isInited() reports true, so an
        // event that arrives before setup does not touch the list.
        if (isInited()) {
            onLazyLoad();
        }
    }

    public CooperationCouponListFragment setOnTotalCountChangedListener(CouponTicketsCountChangeListener onTotalCountChangedListener) {
        this.onTotalCountChangedListener = onTotalCountChangedListener;
        return this;
    }

    @Override
    public int getAttachViewId() {
        return R.id.rv_content;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a module wrapping this fragment as the contract view, then
        // injects the presenter into it.
        DaggerCooperationCouponListComponent
                .builder()
                .appComponent(appComponent)
                .cooperationCouponListModule(new CooperationCouponListModule(this))
                .build()
                .inject(this);
    }
}
