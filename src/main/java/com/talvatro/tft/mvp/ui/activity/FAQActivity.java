package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.entity.FAQ;
import com.talvatro.tft.mvp.presenter.FAQPresenter;
import com.talvatro.tft.mvp.ui.adapter.FAQAdapter;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * The FAQ list screen, reached by its router path. It loads through the presenter's getFAQ, which
 * takes no argument.
 */
@Route(path = "/Tft/FAQ")
public class FAQActivity extends BaseStatusActivity<FAQPresenter>  implements PersonalContract.FAQView {

    @BindView(R.id.rv_faq)
    public IRecyclerView mRecyclerView;

    public FAQAdapter mFAQAdapter;

    private void initRv() {
    }

    private void fetchFaq() {
        mPresenter.getFAQ();
    }

    /**
     * Public reload entry. It uses the same fetch as the private helper.
     */
    public void reloadFaq() {
        fetchFaq();
    }

    @Override
    public int getAttachViewId() {
        return 0;
    }

    @Override
    public void onEmpty(View v) {

    }

    @Override
    public void getFAQSuccess(List<FAQ> list) {
        // Refreshing is cleared before the branch, so both outcomes end it. A null or empty list
        // goes to onNoData and leaves the adapter untouched.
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

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void onRetry(View v) {

    }

    @Override
    public void onNoInternet() {

    }

    @Override
    public void onNoData() {

    }

    @Override
    public void onServerError() {

    }

}
