/*
 * Shows a paged list of discount cards for one trade type, the metro or bus code, which the
 * factories store in the arguments and initData reads back. The presenter gets the type through
 * getCardTrade. A refresh sets mReloading and asks for page 1, and load more asks for the page
 * after mPageNo. Replies arrive in showData, which takes the page number from the response, or in
 * the error callbacks, which clear the rows and show a RecyclerViewUtil header state. Tapping a
 * card requires a cached, real-name-verified user before the presenter checks the account state.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.itemdecoration.SpaceItemDecoration;
import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.di.component.DaggerHallDiscountCardComponent;
import com.talvatro.tft.di.module.HallDiscountCardModule;
import com.talvatro.tft.mvp.contract.HallDiscountCardContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.DcTicketHallCard;
import com.talvatro.tft.mvp.model.entity.DcTicketHallListData;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.HallDiscountCardPresenter;
import com.talvatro.tft.mvp.ui.activity.DiscountCardHallActivity;
import com.talvatro.tft.mvp.ui.adapter.HallDiscountCardAdapter;
import com.talvatro.tft.mvp.ui.widget.refresh.DcMallLoadMoreFooterView;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class DiscountCardHallListFragment extends TftBaseListFragment<HallDiscountCardPresenter>
        implements RecyclerViewUtil.OnRecyclerViewStatusListener, HallDiscountCardContract.View {
    /**
     * Bundle key under which newInstance stores the trade code.
     */
    public static final String ARG_CARD_TRADE = "ARG_CARD_TRADE";
    private static final String METRO = "01";
    private static final String BUS = "02";

    private RecyclerViewUtil mRecyclerViewUtil;
    private HallDiscountCardAdapter mAdapter;
    /**
     * The backing list is shared with the adapter and changed in place, so the adapter sees the
     * changes once it is notified.
     */
    private List<DcTicketHallCard> mData;
    private String mTradeType;
    private DcMallLoadMoreFooterView mLoadMoreFooterView;
    /**
     * Set by reloadData and consumed by the next showData, so an empty reply after a refresh shows
     * the no-data state even when old rows are present.
     */
    private boolean mReloading;

    public static DiscountCardHallListFragment newMetroInstance() {
        return newInstance(METRO);
    }

    public static DiscountCardHallListFragment newBusInstance() {
        return newInstance(BUS);
    }

    private static DiscountCardHallListFragment newInstance(String tradeType) {
        DiscountCardHallListFragment fragment = new DiscountCardHallListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CARD_TRADE, tradeType);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The analytics event is recorded on every tap, even when a check below stops the tap. With no
     * cached user the login prompt shows; with an unverified user the verify prompt shows. Both
     * prompts appear only when the host is DiscountCardHallActivity.
     */
    public DefaultAdapter.OnRecyclerViewItemClickListener<DcTicketHallCard>
            mItemClickListener = (view, viewType, data, position) -> {
        MobclickAgent.onEvent(getContext(), "click_discount_card_view_detail");
        User user = UserCacheImpl.getInstance().getUser(getContext());
        if (user == null) {
            showNeedLogin();
            return;
        }
        if(!user.hasRealNameComplected()){
            showNeedRealnameVerify();
            return;
        }
        mPresenter.checkUserAccountState(data);
    };

    private void reloadData() {
        // Re-enables the footer that the no-data and end-of-list paths disable, then restarts from
        // page 1.
        mLoadMoreFooterView.setEnabled(true);
        mReloading = true;
        mPageNo = 1;
        mPresenter.fetchingData(mPageNo);
    }

    private void resetRefreshing() {
        mRecyclerView.setRefreshing(false);
        mLoadMoreFooterView.setStatus(DcMallLoadMoreFooterView.Status.GONE);
        // Clears the refresh indicator, the footer status and any header state together, ready for
        // whichever result arrives next.
        mRecyclerViewUtil.hideAllHeaderView();
    }

    private void resetRecycleView() {
        mData.clear();
        mAdapter.notifyDataSetChanged();
    }

    private void showNeedLogin() {
        if (getActivity() instanceof DiscountCardHallActivity) {
            ((DiscountCardHallActivity) getActivity()).showNeedLogin();
        }
    }

    private void showNeedRealnameVerify(){
        if(getActivity() instanceof DiscountCardHallActivity){
            ((DiscountCardHallActivity)getActivity()).showNeedRealnameVerify();
        }
    }

    @Override
    public String getCardTrade() {
        return mTradeType;
    }

    @Override
    public void goDiscountCardDetail(DcTicketHallCard card) {
        ARouter.getInstance().build("/Tft/discountCardDetail")
                .withParcelable("EXTRA_DC_CARD_INFO", card)
                .navigation();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments, mTradeType stays null and getCardTrade returns null.
        if (getArguments() != null) {
            mTradeType = getArguments().getString(ARG_CARD_TRADE);
        }
        mData = new ArrayList<>();
        mAdapter = new HallDiscountCardAdapter(mData);
        mAdapter.setOnItemClickListener(mItemClickListener);
        mRecyclerView.setIAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.setOnRefreshListener(this::reloadData);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(1));
        // The listener reads mLoadMoreFooterView when it runs, so assigning that field after
        // registering the listener still works. The request uses mPageNo + 1 without changing
        // mPageNo; mPageNo advances only when showData reads the page from the response.
        mRecyclerView.setOnLoadMoreListener(() -> {
            if (mLoadMoreFooterView.canLoadMore()) {
                mLoadMoreFooterView.setStatus(DcMallLoadMoreFooterView.Status.LOADING);
            }
            mPresenter.fetchingData(mPageNo + 1);
        });
        mLoadMoreFooterView = (DcMallLoadMoreFooterView) mRecyclerView.getLoadMoreFooterView();

        // The header's retry action starts a refresh, which goes back through reloadData.
        mRecyclerViewUtil = new RecyclerViewUtil(mRecyclerView,
                requireContext().getString(R.string.tips_discount_card_no_data),
                v -> mRecyclerView.setRefreshing(true));
        mRecyclerViewUtil.setNoDataResId(R.drawable.ic_state_no_data);

        // Posted so the initial refresh starts after the current setup pass.
        mRecyclerView.post(() -> mRecyclerView.setRefreshing(true));
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate the layout
        return inflater.inflate(R.layout.fragment_discount_card_hall_list, container, false);
    }


    @Override
    public int getPageSize() {
        // showData treats a reply with fewer than 10 records as the last page.
        return 10;
    }

    @Override
    public void onNoData() {
        // Clears the rows and disables the footer, so load more stays off until reloadData turns
        // it back on.
        resetRefreshing();
        resetRecycleView();
        mLoadMoreFooterView.setEnabled(false);
        mRecyclerViewUtil.setNoDataTip(requireContext().getString(R.string.tips_discount_card_no_data));
        mRecyclerViewUtil.setHeaderView(RecyclerViewUtil.HeaderType.NO_DATA);
    }

    @Override
    public void onNoInternet() {
        // Error states clear the rows but leave the footer enabled, unlike onNoData.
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
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHallDiscountCardComponent.builder()
                .appComponent(appComponent)
                .hallDiscountCardModule(new HallDiscountCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showAccountLocked() {
        if (getActivity() instanceof DiscountCardHallActivity) {
            ((DiscountCardHallActivity) getActivity()).showAccountLocked();
        }
    }

    /**
     * Empty result: with no rows or on a refresh, the no-data state is shown, and past page 1 or with rows present
     * the footer shows the end and loading stops. Non-empty result: the rows are appended, or
     * replace the list on page 1.
     */
    @Override
    public void showData(DcTicketHallListData listData) {
        List<DcTicketHallCard> records = listData.getData();
        // Read and cleared before any early return, so the flag applies to exactly one reply.
        boolean reloading = mReloading;
        mReloading = false;
        resetRefreshing();
        if (records == null || CollectionUtils.isEmpty(records)) {
            if (mData.isEmpty() || reloading) {
                onNoData();
            }
            // For example, an empty reply while mPageNo is 2 with 10 rows marks the end and keeps
            // the rows. An empty reply to a page 1 refresh calls onNoData, which empties mData, so
            // with mPageNo at 1 the end state is skipped.
            if (mPageNo > 1 || mData.size() > 0) {
                mLoadMoreFooterView.setStatus(DcMallLoadMoreFooterView.Status.THE_END);
                mLoadMoreFooterView.setEnabled(false);
            }
            return;
        }
        // The page number comes from the response, not from the page that was requested.
        mPageNo = listData.getCurrent();
        if (mPageNo == 1) {
            mData.clear();
        }
        mData.addAll(records);
        if (mData.isEmpty()) {
            onNoData();
        }
        // For example, 7 records against a page size of 10 mark the end and disable load more.
        // Exactly 10 records leave load more on, and an empty next page is then handled by the
        // branch above.
        if (getPageSize() > records.size()) {
            mLoadMoreFooterView.setStatus(DcMallLoadMoreFooterView.Status.THE_END);
            mLoadMoreFooterView.setEnabled(false);
        }
        mAdapter.notifyDataSetChanged();
    }

}
