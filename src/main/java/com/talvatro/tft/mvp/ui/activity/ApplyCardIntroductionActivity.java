/*
 * Shows a scrollable FAQ list for one card type, read from the launching intent's integer extra
 * and sent to the presenter as a string id. The list loads once during setup and again on each
 * pull-to-refresh. Load-more is off. getFAQSuccess stops the refresh spinner and shows either the
 * list or the base class's no-data state.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerApplyCardIntroductionComponent;
import com.talvatro.tft.di.module.ApplyCardIntroductionModule;
import com.talvatro.tft.mvp.contract.ApplyCardIntroductionContract;
import com.talvatro.tft.mvp.model.entity.FAQ;
import com.talvatro.tft.mvp.presenter.ApplyCardIntroductionPresenter;
import com.talvatro.tft.mvp.ui.adapter.ApplyIntroductionAdapter;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 申请TFT卡介绍
 */
@Route(path = "/Tft/ApplyCardIntroduction")
public class ApplyCardIntroductionActivity extends BaseStatusActivity<ApplyCardIntroductionPresenter> implements ApplyCardIntroductionContract.View {
    @BindView(R.id.rv_introdution_list)
    public IRecyclerView mRecyclerView;

    public ApplyIntroductionAdapter mFAQAdapter;

    /**
     * Read from the intent. It defaults to 0 when the extra is absent, and 0 is then sent as the
     * type id.
     */
    private int cardType;
    private String typeId;

    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerApplyCardIntroductionComponent
                .builder()
                .appComponent(appComponent)
                .applyCardIntroductionModule(new ApplyCardIntroductionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_card_introduction;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs the base setup first, which the status view used in getFAQSuccess depends on. The
        // card type must be read before initRv, because initRv starts the first request.
        super.initData(savedInstanceState);
        initViewData();
        initRv();
    }

    @Override
    public int getAttachViewId() {
        // Tells the base status activity which view its loading, empty and error states attach to.
        return R.id.rv_introdution_list;
    }

    @Override
    public void onEmpty(View view) {

    }

    @Override
    public void onRetry(View view) {

    }

    @Override
    public void onNoInternet() {

    }

    @Override
    public void onServerError() {

    }

    @Override
    public void getFAQSuccess(List<FAQ> list) {
        // Stops the refresh spinner whether or not any items came back.
        mRecyclerView.setRefreshing(false);
        // A null or empty list switches to the no-data state and leaves the adapter's previous
        // items as they were.
        if (list != null && list.size() > 0) {
            statusView.showContent();
            mFAQAdapter.setList(list);
        }else {
            onNoData();
        }
    }

    private void initRv() {
        mFAQAdapter = new ApplyIntroductionAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setIAdapter(mFAQAdapter);
        mRecyclerView.setLoadMoreEnabled(false);
        // Each pull-to-refresh repeats the same request with the same type id.
        mRecyclerView.setOnRefreshListener(this::requestFaq);
        requestFaq();
    }

    private void initViewData() {
        cardType = getIntent().getIntExtra("intent_introduction_card_type", 0);
        // Example: an extra of 2 becomes the id "2" sent to the presenter.
        typeId = String.valueOf(cardType);
    }

    private void requestFaq() {
        mPresenter.getFAQ(typeId);
    }

    /**
     * Public entry that repeats the FAQ request with the current type id.
     */
    public void loadFaq() {
        requestFaq();
    }

    @Override
    public void onNoData() {
        super.onNoData();

    }

}
