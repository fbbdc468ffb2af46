/*
 * Shows the quick-payment FAQ list in a pull-to-refresh IRecyclerView and reacts to the
 * presenter's results. initView picks the layout and a white status bar. initData wires the
 * adapter, an empty-state helper and the refresh listener, then starts a refresh that asks
 * mPresenter.getFAQ for data. The presenter answers through showFaqList or one of three error
 * callbacks, and each of these stops the refresh indicator; the error callbacks also empty the
 * list and show a matching header.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerQuickPaymentFaqComponent;
import com.talvatro.tft.mvp.contract.QuickPaymentFaqContract;
import com.talvatro.tft.mvp.model.entity.FAQ;
import com.talvatro.tft.mvp.presenter.QuickPaymentFaqPresenter;
import com.talvatro.tft.mvp.ui.adapter.FAQAdapter2;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 快速支付 FAQ 页面
 *
 */
@Route(path = "/Tft/quickPaymentFaq")
public class QuickPaymentFaqActivity extends TFTBaseActivity<QuickPaymentFaqPresenter> implements QuickPaymentFaqContract.View {

    @BindView(R.id.irv_faq2)
    public IRecyclerView mIRecyclerView;
    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;

    /**
     * Created in initData, and every callback below uses it, so presenter results must not arrive
     * before initData has run.
     */
    private FAQAdapter2 mFAQAdapter;
    private RecyclerViewUtil mRecyclerViewUtil;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mFAQAdapter = new FAQAdapter2(this);
        mIRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mIRecyclerView.setIAdapter(mFAQAdapter);
        // The callback handed to the helper restarts refreshing, which through the listener below
        // leads to another getFAQ call.
        mRecyclerViewUtil = new RecyclerViewUtil(mIRecyclerView, "没有数据", view -> {
            mIRecyclerView.setRefreshing(true);
        });

        mIRecyclerView.setOnRefreshListener(() -> {
            mPresenter.getFAQ();
        });
        // Started only after the listener is set, so this first refresh reaches the presenter.
        mIRecyclerView.setRefreshing(true);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_quick_payment_faq;
    }

    @Override
    public void showFaqList(List<FAQ> faqs) {
        mIRecyclerView.setRefreshing(false);
        // Success removes any header left from an earlier failed load before the list is filled.
        mRecyclerViewUtil.hideAllHeaderView();
        if (faqs != null && faqs.size() > 0) {
            mFAQAdapter.setList(faqs);
        } else {
            // A null or empty result only clears the list and does not show the NO_DATA header,
            // which appears only through onNoData.
            mFAQAdapter.clear();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQuickPaymentFaqComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onNoData() {
        mFAQAdapter.clear();
        mIRecyclerView.setRefreshing(false);
        mRecyclerViewUtil.setHeaderView(RecyclerViewUtil.HeaderType.NO_DATA);
    }

    @Override
    public void onNoInternet() {
        mFAQAdapter.clear();
        mIRecyclerView.setRefreshing(false);
        mRecyclerViewUtil.setHeaderView(RecyclerViewUtil.HeaderType.NO_INTERNET);
    }

    @Override
    public void onServerError() {
        mFAQAdapter.clear();
        mIRecyclerView.setRefreshing(false);
        mRecyclerViewUtil.setHeaderView(RecyclerViewUtil.HeaderType.SERVER_ERROR);
    }
}
