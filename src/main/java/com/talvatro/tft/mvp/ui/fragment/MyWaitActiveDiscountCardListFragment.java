/*
 * Lists discount cards that are waiting for activation, loaded in pages through
 * requestWaitActiveDiscountCards(true) for a refresh and (false) for more. The presenter reports
 * back through onStartLoad, onQueryDataResult, onLoadFailed and onNoInternet. A refresh replaces
 * the adapter's list, and a later page appends to it. When a refresh brings a card number not seen
 * before while the fragment is visible, one dialog appears: for a single card it offers
 * activation, and for several it only tells the user they can activate them. The first load starts
 * in onLazyLoad, and an event bus message can start a refresh once the fragment is initialized.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.DateRangeSwitchUtil;
import com.talvatro.tft.app.utils.hepler.CouponGiveoutHelper;
import com.talvatro.tft.di.component.DaggerMyWaitActiveDiscountCardListComponent;
import com.talvatro.tft.mvp.contract.MyWaitActiveDiscountCardListContract;
import com.talvatro.tft.mvp.model.entity.DcUserCard;
import com.talvatro.tft.mvp.presenter.MyWaitActiveDiscountCardListPresenter;
import com.talvatro.tft.mvp.ui.adapter.MyWaitActiveDiscountCardListAdapter;
import com.talvatro.tft.mvp.ui.base.BaseLazyAppFragment;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.refresh.LoadMoreFooterView;
import com.jess.arms.di.component.AppComponent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * 我的待激活优惠券Fragment
 * ================================================
 */
public class MyWaitActiveDiscountCardListFragment extends BaseLazyAppFragment<MyWaitActiveDiscountCardListPresenter> implements MyWaitActiveDiscountCardListContract.View {
    @BindView(R.id.rv_content)
    public IRecyclerView rvContent;

    /**
     * The adapter's card list is changed directly through getDiscountCards and then redrawn with
     * notifyDataSetChanged.
     */
    private MyWaitActiveDiscountCardListAdapter adapter = new MyWaitActiveDiscountCardListAdapter();
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Built with a source pattern and a display pattern, and used to format the activation expiry
     * time in the single-card dialog.
     */
    private DateRangeSwitchUtil dateRangeSwitchUtil = new DateRangeSwitchUtil("yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm");

    /**
     * Card numbers already counted for an activation tip in this fragment instance, so a repeated
     * refresh with the same cards shows no dialog.
     */
    private Set<String> tipActiveCache = new HashSet<>();

    public static MyWaitActiveDiscountCardListFragment newInstance() {
        return new MyWaitActiveDiscountCardListFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyWaitActiveDiscountCardListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_wait_active_discount_card_list, container, false);
    }

    @Override
    public int getAttachViewId() {
        return R.id.rv_content;
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        // Both the refresh gesture and load-more go to the same presenter call, which tells them
        // apart by the isRefresh flag.
        mLoadMoreFooterView = (LoadMoreFooterView) rvContent.getLoadMoreFooterView();
        adapter.setOnActiveListener(item -> {
            activeCard(item);
        });

        rvContent.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvContent.setIAdapter(adapter);

        rvContent.setOnRefreshListener(() -> {
            mPresenter.requestWaitActiveDiscountCards(true);
        });
        rvContent.setOnLoadMoreListener(() -> {
            mPresenter.requestWaitActiveDiscountCards(false);
        });
    }

    @Override
    public void onLazyLoad() {
        // The first load starts only when the lazy base class calls this, by putting the list into
        // its refreshing state.
        rvContent.post(() -> {
            rvContent.setRefreshing(true);
        });
    }

    /**
     * The empty view and the retry view both show loading and put the list back into refreshing.
     */
    @Override
    public void onEmpty(View v) {
        statusView.showLoading();
        rvContent.setRefreshing(true);
    }

    @Override
    public void onRetry(View v) {
        statusView.showLoading();
        rvContent.setRefreshing(true);
    }

    @Override
    public void onNoInternet() {
        rvContent.setRefreshing(false);
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        statusView.showNoNetwork();
    }

    @Override
    public void onStartLoad(boolean isRefresh) {
        // Only load-more uses the footer's LOADING state, because a refresh already shows the pull
        // indicator.
        if (!isRefresh) {
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
        }
    }

    @Override
    public void onQueryDataResult(List<DcUserCard> currentPageData, boolean isRefresh, boolean isTheEnd) {
        // The presenter's isTheEnd flag decides whether load-more stays enabled after this page.
        rvContent.setLoadMoreEnabled(!isTheEnd);
        rvContent.setRefreshing(false);
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);

        if (isRefresh) {
            // The old cards are cleared before the empty state is chosen. New cards are appended
            // further down for refreshes and later pages alike.
            adapter.getDiscountCards().clear();
            if (currentPageData == null || currentPageData.isEmpty()) {
                statusView.setEmptyHint(R.string.discount_card_empty_wait_active_cards)
                        .showEmpty();
            } else {
                statusView.showContent();
            }

            // Every card number not already cached is added, and hasMatch turns true if at least
            // one was new. For example, a refresh with [A, B] shows the multi-card dialog, a
            // second [A, B] shows nothing, and [A, B, C] shows the multi-card dialog again.
            if (currentPageData != null && getUserVisibleHint()) {
                boolean hasMatch = false;
                for (DcUserCard card : currentPageData) {
                    if (!tipActiveCache.contains(card.getCardNo())) {
                        tipActiveCache.add(card.getCardNo());
                        hasMatch = true;
                    }
                }
                if (hasMatch) {
                    // The choice depends on the size of the whole page, not on how many of its
                    // cards were new.
                    if (currentPageData.size() == 1) {
                        // 只有一份优惠券未激活时提示用户可以激活
                        DcUserCard waitActiveCard = currentPageData.get(0);
                        CommonDialog.getInstance()
                                .setTitleText(getString(R.string.tickets_active_tips_title))
                                .setContentText(R.string.tickets_active_tips_content_1,
                                        dateRangeSwitchUtil.formatDate(waitActiveCard.getActivationExpireTime()))
                                .setPostiveText(getString(R.string.tickets_btn_active), dialog -> {
                                    // The dialog closes before activation starts.
                                    dialog.dismiss();
                                    activeCard(waitActiveCard);
                                })
                                .setNegativeText(getString(R.string.tickets_btn_not_active), DialogFragment::dismiss)
                                .show(getChildFragmentManager());
                    } else if (currentPageData.size() > 1) {
                        // 有多张时提示用户可以去操作激活
                        CommonDialog.getInstance()
                                .setTitleText(getString(R.string.tickets_active_tips_title))
                                .setContentText(R.string.tickets_active_tips_content_2)
                                .setNegativeText(getString(R.string.btn_text_roger_that), DialogFragment::dismiss)
                                .show(getChildFragmentManager());
                    }
                }
            }
        }
        // A null page adds nothing, but the adapter is still notified, so a refresh that returns
        // null shows an empty list.
        if (currentPageData != null) {
            adapter.getDiscountCards().addAll(currentPageData);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed(boolean isRefresh, String resultDesc) {
        // Only a failed refresh replaces the list with the error view.
        rvContent.setRefreshing(false);
        // The footer is hidden whether the failed load was a refresh or a load-more.
        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        if (isRefresh) {
            statusView.showError();
        }
    }

    /**
     * Passes the card's tips flag, batch number and card number to CouponGiveoutHelper, with this
     * fragment and the host activity.
     */
    private void activeCard(DcUserCard waitActiveCard) {
        CouponGiveoutHelper.get()
                .activeDiscountCardWithTips(requireActivity(), this, waitActiveCard.shouldTipsOverrideOperate(),
                waitActiveCard.getBatchNo(), waitActiveCard.getCardNo(), false, false);
    }

    /**
     * Opens the rules agreement page through the "/Tft/Web" route, with a fixed page URL.
     */
    @OnClick(R.id.btn_view_rules)
    public void onClick(View v) {
        ARouter.getInstance().build("/Tft/Web")
                .withString("web_view_url",
                        "https://agreements.example/apkp_new//viewModel/tftAgreement?agreementType=18")
                .navigation(getContext());
    }

    /** 刷新内容 */
    @Subscriber(tag = "event_tag_refresh_discount_card_tickets")
    public void refreshContent(Message msg) {
        // Events that arrive before the fragment is initialized are ignored. Otherwise the refresh
        // is posted to the list view.
        if (!isInited()) return;
        rvContent.post(() -> {
            rvContent.setRefreshing(true);
        });
    }
}
