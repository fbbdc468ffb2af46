/*
 * Shows the general FAQ list with pull-to-refresh and load-more turned off, filled from the
 * presenter's getFAQ(). initData sets up the list and shows the spinner. The presenter then
 * answers with getFAQSuccess or one of the no-network, no-data and server-error callbacks; each
 * stops the spinner and selects a screen on the inherited statusView. Retry and empty taps reload
 * through the same fetch as a pull.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerPersonalComponent;
import com.talvatro.tft.di.module.PersonalModule;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.entity.FAQ;
import com.talvatro.tft.mvp.presenter.FAQPresenter;
import com.talvatro.tft.mvp.ui.adapter.FAQAdapter;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

@Route(path = "/Tft/FAQ")
public class FAQActivity extends BaseStatusActivity<FAQPresenter>  implements PersonalContract.FAQView {

    @BindView(R.id.rv_faq)
    public IRecyclerView mRecyclerView;

    public FAQAdapter mFAQAdapter;

    /**
     * With load-more disabled, the only callers of fetchFaq are the refresh gesture and reloadFaq.
     */
    private void initRv() {
        mFAQAdapter = new FAQAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setIAdapter(mFAQAdapter);
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setOnRefreshListener(this::fetchFaq);
    }

    private void fetchFaq() {
        mPresenter.getFAQ();
    }

    /**
     * Makes the same request as a pull, without turning the spinner on.
     */
    public void reloadFaq() {
        fetchFaq();
    }

    @Override
    public int getAttachViewId() {
        return R.id.rv_faq;
    }

    @Override
    public void onEmpty(View v) {
        reloadFaq();
    }

    /**
     * Null or an empty list falls through to onNoData, which stops the spinner again and shows the
     * empty screen.
     */
    @Override
    public void getFAQSuccess(List<FAQ> list) {
        mRecyclerView.setRefreshing(false);
        if (list != null && list.size() > 0) {
            statusView.showContent();
            mFAQAdapter.setList(list);
        } else {
            onNoData();
        }
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initRv();
        // The spinner shows at once; getFAQSuccess turns it off again.
        mRecyclerView.setRefreshing(true);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_faq;
    }

    /**
     * Injection uses the personal component and module rather than an FAQ-specific pair; it sets
     * mPresenter, which fetchFaq calls.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalComponent
                .builder()
                .appComponent(appComponent)
                .personalModule(new PersonalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onRetry(View v) {
        reloadFaq();
    }

    /**
     * The three failure callbacks share one pattern: stop the spinner first, then show the
     * matching status screen.
     */
    @Override
    public void onNoInternet() {
        mRecyclerView.setRefreshing(false);
        statusView.showNoNetwork();
    }

    @Override
    public void onNoData() {
        mRecyclerView.setRefreshing(false);
        statusView.showEmpty();
    }

    @Override
    public void onServerError() {
        mRecyclerView.setRefreshing(false);
        statusView.showError();
    }

}
