/*
 * Lists the user's riding coupon packages as foldable panels, in either a current mode or a
 * history mode chosen by a fragment argument. onInitData wires the refresh and load-more listeners
 * to the injected presenter's paged query. The presenter reports back through the contract's view
 * callbacks: onQueryCouponPackagesSuccess builds the panels, and the no-data, no-network and
 * server-error callbacks switch the status view. Expanding a panel loads that package's remaining
 * coupons on demand. Event-bus tags and the lazy-load hook start a reload by putting the list into
 * the refreshing state.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.AdUtils;
import com.talvatro.tft.di.component.DaggerRidingCouponsComponent;
import com.talvatro.tft.mvp.contract.RidingCouponsContract;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.CouponPackage;
import com.talvatro.tft.mvp.presenter.RidingCouponsPresenter;
import com.talvatro.tft.mvp.ui.adapter.CouponTicketsAdapter;
import com.talvatro.tft.mvp.ui.base.BaseLazyAppFragment;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 骑行优惠券
 *
 */

public class RidingCouponsFragment extends BaseLazyAppFragment<RidingCouponsPresenter> implements RidingCouponsContract.View
{
    /**
     * Used both as the argument key and as the saved-state key for isHistoryMode.
     */
    private static final String PARAMS_IS_HISTORY_MODE = "PARAMS_IS_HISTORY_MODE";

    /**
     * The listener is kept only in a field, not in the arguments or the saved state.
     */
    public static RidingCouponsFragment newInstance(CouponTicketsCountChangeListener listener)
    {

        RidingCouponsFragment fragment = new RidingCouponsFragment();
        fragment.setCouponTicketsCountChangeListener(listener);
        return fragment;
    }

    public static RidingCouponsFragment newInstanceWithHistoryMode()
    {

        RidingCouponsFragment fragment = new RidingCouponsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(PARAMS_IS_HISTORY_MODE, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_riding_coupon_tickets, container, false);
    }

    @OnClick({R.id.btn_get_tickets, R.id.btn_view_history, R.id.btn_view_rules})
    public void onClick(View view)
    {
        int id = view.getId();
        switch (id)
        {
            case R.id.btn_get_tickets:
                ARouter.getInstance().build("/Tft/Web").
                        withString("web_view_url", "https://shop.transit.example/couponShop/").navigation();
                break;
            case R.id.btn_view_history:
                ARouter.getInstance().build("/Tft/RidingTicketsHistory").navigation();
                break;
            case R.id.btn_view_rules:
                ARouter.getInstance().build("/Tft/Web")
                        .withString("web_view_url", "https://app.transit.example/apkp_new/viewModel/faqPage?faqId=usecouponsstrategy")
                        .navigation();
                break;
        }
    }

    /**
     * History mode ignores this event and does not reload.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_coupons_exchange_success")
    public void onCouponsExchangedSuccess(Object msg)
    {
        if (!isHistoryMode)
        {
            onLazyLoad();
        }
    }

    @BindView(R.id.rv_content)
    public IRecyclerView mRecyclerView;
    @BindView(R.id.tv_tips)
    public TextView tvTips;
    @BindView(R.id.v_divider_bottom_operate)
    public View vDividerBottomOperate;
    @BindView(R.id.ll_bottom_operate)
    public View vBottomOperate;
    private LoadMoreFooterView mLoadMoreFooterView;
    private CouponTicketsAdapter mAdapter;
    /**
     * 1-based page number. A refresh resets it to 1 and each load-more increments it before
     * querying.
     */
    public int pageIndex = 1;
    private boolean isHistoryMode = false;

    private CouponTicketsCountChangeListener mCouponTicketsCountChangeListener;

    /**
     * The adapter is created here so it already exists when onInitData installs its callbacks.
     */
    public RidingCouponsFragment()
    {
        mAdapter = new CouponTicketsAdapter();
    }

    /**
     * Goes through the same refreshing state that onLazyLoad uses, instead of calling the
     * presenter directly.
     */
    @Override
    public void onEmpty(View emptyView)
    {
        statusView.showLoading();
        mRecyclerView.setRefreshing(true);
    }

    @Override
    public void onInitData(Bundle savedInstanceState)
    {
        // After recreation the saved flag takes precedence over the arguments. Without either, the
        // current (non-history) mode stays in effect.
        if (savedInstanceState != null)
        {
            isHistoryMode = savedInstanceState.getBoolean(PARAMS_IS_HISTORY_MODE, false);
        } else
        {
            Bundle bundle = getArguments();
            if (bundle != null)
            {
                isHistoryMode = bundle.getBoolean(PARAMS_IS_HISTORY_MODE, false);
            }
        }
        // History mode hides the tips and the bottom button bar.
        tvTips.setVisibility(isHistoryMode ? View.GONE : View.VISIBLE);
        vDividerBottomOperate.setVisibility(isHistoryMode ? View.GONE : View.VISIBLE);
        vBottomOperate.setVisibility(isHistoryMode ? View.GONE : View.VISIBLE);
        // Called when a panel is expanded: it loads all coupons of that package in the current
        // mode. A null result is turned into an empty list, so the adapter's callback is still
        // answered.
        mAdapter.installFoldExpandFunction((result, callback) ->
        {
            // The cast depends on the panel header holding the CouponPackage passed to PanelData
            // when the panel was built.
            CouponPackage data = (CouponPackage) result.getPanelData().getPanelHeader().getHeader();

            mPresenter.queryCouponsByPackageId(data.getCouponPackageId(), isHistoryMode, list ->
            {
                List<Object> temp = new ArrayList<>();
                if (list != null)
                {
                    temp.addAll(list);
                }
                callback.onRequestSuccess(temp);
            });
        });

        mAdapter.setOnAdvertClickListener((banner) ->
        {
            AdUtils.handleAdClickEvent(getActivity(), banner);
        });

        mLoadMoreFooterView = (LoadMoreFooterView) mRecyclerView.getLoadMoreFooterView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setIAdapter(mAdapter);
        // A pull-to-refresh re-enables the footer and always asks for page 1.
        mRecyclerView.setOnRefreshListener(() ->
        {
            mLoadMoreFooterView.setEnabled(true);
            pageIndex = 1;
            mPresenter.queryAllCouponsPackage(1, isHistoryMode);
        });

        mRecyclerView.setOnLoadMoreListener(() ->
        {

            // The footer shows LOADING only when it allows more, but the next page is requested
            // either way.
            if (mLoadMoreFooterView.canLoadMore())
            {
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            }
            // Advances the counter and requests the next page, whether or not this request
            // succeeds.
            mPresenter.queryAllCouponsPackage(++pageIndex, isHistoryMode);
        });
    }

    @Override
    public void onLazyLoad()
    {
        // Posted so the refreshing state is set on the recycler view's own message queue.
        mRecyclerView.post(() ->
        {
            mRecyclerView.setRefreshing(true);
        });
    }

    /**
     * Clears both loading indicators and shows an empty hint that depends on the mode.
     */
    @Override
    public void onNoData()
    {
        mRecyclerView.setRefreshing(false);
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        statusView.setEmptyHint(isHistoryMode ? "暂无历史优惠券" : "暂无优惠券").showEmpty();
    }

    @Override
    public void onNoInternet()
    {
        mRecyclerView.setRefreshing(false);
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        statusView.showNoNetwork();
    }

    /**
     * Each package becomes one panel showing at most three coupons. For example, five coupons give
     * three shown, with canbeExpand true and loadedAll false, while two coupons give both shown
     * and no expand. Packages with no coupons are skipped. In current mode the first non-empty
     * panel also gets the ad, if it has banners, at index min(2, size): with three coupons it goes
     * between the second and third, and with one it goes at the end.
     */
    @Override
    public void onQueryCouponPackagesSuccess(@NonNull List<CouponPackage> list, @Nullable AdData ad, boolean isRefresh)
    {
        mRecyclerView.setRefreshing(false);
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);

        if (isRefresh)
        {
            mAdapter.getPanelWrapper().getData().clear();
        }
        // Read after a refresh has cleared the data, so in that case it is 0.
        final int originCount = mAdapter.getPanelWrapper().getItemCount();
        int mCount = 0;
        // Guarantees at most one ad per call, so each loaded page can place its own ad.
        boolean mHasAd = false;
        for (int i = 0; i < list.size(); i++)
        {
            CouponPackage data = list.get(i);

            List<Object> headerList = new ArrayList<>();

            int total = data.getList() == null ? 0 : data.getList().size();
            int count = Math.min(3, total);
            boolean canbeExpand = total > 3;

            for (int j = 0; j < count; j++)
            {
                headerList.add(data.getList().get(j));
            }

                if (headerList.size() == 0)
                {
                    continue;
                }

                if (!isHistoryMode && !mHasAd && ad != null && ad.getBanner() != null && ad.getBanner().size() > 0)
                {
                    headerList.add(Math.min(2, headerList.size()), ad);
                    mHasAd = true;
                }

                CouponTicketsAdapter.PanelData panelData = new CouponTicketsAdapter.PanelData(data, headerList);

                panelData.getPanelFooter().setLoadedAll(!canbeExpand);
                panelData.getPanelFooter().setCanbeExpand(canbeExpand);

                mAdapter.getPanelWrapper().getData().add(panelData);

        }
        if (isRefresh)
        {
            mAdapter.notifyDataSetChanged();
            // Panels whose packages were all empty are skipped, so a refresh can still end with
            // nothing to show.
            if (mAdapter.getItemCount() > 0)
            {
                statusView.showContent();
            } else
            {
                onNoData();
            }
        } else
        {
            // When appending, only the newly added panel items are announced, starting at the old
            // count.
            mAdapter.notifyItemRangeInserted(originCount, mAdapter.getPanelWrapper().getItemCount() - originCount);
        }
    }

    @Override
    public void onRetry(View retryView)
    {
        statusView.showLoading();
        mRecyclerView.setRefreshing(true);
    }

    /**
     * Saves the mode so onInitData can restore it after recreation.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putBoolean(PARAMS_IS_HISTORY_MODE, isHistoryMode);

    }

    @Override
    public void onServerError()
    {
        mRecyclerView.setRefreshing(false);
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        statusView.showError();
    }

    /**
     * Only position and historyCount are passed on, and nothing is passed when no listener was
     * given.
     */
    @Override
    public void onTotalCountChanged(int position, int sumCount, int availableCount, int historyCount)
    {
        if (mCouponTicketsCountChangeListener != null)
        {
            mCouponTicketsCountChangeListener.onCountChanged(position, historyCount);
        }
    }

    /**
     * Ignored until the fragment has initialised, because onLazyLoad needs the recycler view.
     */
    @Subscriber(tag = "event_tag_refresh_coupons_tickets")
    public void refreshContent(Message msg)
    {
        if (isInited())
        {
            onLazyLoad();
        }
    }

    @Override
    public void setData(Object data)
    {

    }

    public RidingCouponsFragment setCouponTicketsCountChangeListener(CouponTicketsCountChangeListener listener)
    {
        this.mCouponTicketsCountChangeListener = listener;
        return this;
    }

    /**
     * Builds the Dagger component with this fragment as the view, and injects the presenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent)
    {
        DaggerRidingCouponsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getAttachViewId()
    {
        return R.id.rv_content;
    }
}
