package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.MyBankCardPresenter;
import com.talvatro.tft.mvp.ui.adapter.OnItemClickListener;
import com.talvatro.tft.mvp.ui.adapter.RefundBankCardAdapter;
import com.talvatro.tft.mvp.ui.widget.refresh.MyBankCardLoadMoreFooterView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Bank card list for refunds, with pull-to-refresh, load-more and a header shown when the list is
 * empty.
 */
@Route(path = "/Tft/refundBankCard")
public class RefundBankCardActivity extends BaseActivity<MyBankCardPresenter> implements PersonalContract.MyBankCardView, OnRefreshListener, OnLoadMoreListener, OnItemClickListener<BankCardInfo> {

    @BindView(R.id.refund_bankcard_recycler)
    public IRecyclerView iRecyclerView;

    private View mHeaderView;
    private MyBankCardLoadMoreFooterView loadMoreFooterView;

    private int mPage;
    private User mUser;

    private RefundBankCardAdapter mAdapter;

    private String cardNo = "";


    /**
     * Runs on the main thread for the "event_tag_my_bank_card" tag. Only what == 180043 is
     * handled, and obj must be a BankCardInfo or the cast throws.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_my_bank_card")
    public void addBankCard(Message message) {
        if (message.what == 180043) {
            BankCardInfo info = (BankCardInfo) message.obj;
            // The new card goes to the top and is selected. The list is no longer empty, so the
            // header is hidden.
            mAdapter.addItem(info, 0);
            mHeaderView.setVisibility(View.GONE);
            mAdapter.setPitchOn(0);
        }
    }

    @OnClick(R.id.toolbar_more)
    public void viewClick(View view) {
        if (view.getId() == R.id.toolbar_more) {
            goBindBankCard();
        }
    }

    private void goBindBankCard() {
    }

    private void loadMore() {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void loadMoreSuccess(List<BankCardInfo> bankCardInfoList) {
        // Hides the footer before appending. Every entry must have a non-null card number, or the
        // comparison below throws.
        loadMoreFooterView.setStatus(MyBankCardLoadMoreFooterView.Status.GONE);
        mAdapter.append(bankCardInfoList);
        if (bankCardInfoList != null && bankCardInfoList.size() > 0) {
            for (int i = 0; i < bankCardInfoList.size(); i++) {
                if (bankCardInfoList.get(i).getCreditCardNo().equals(cardNo)) {
                    mAdapter.setPitchOn(i);
                }
            }
        }
    }

    @Override
    public void refreshSuccess(List<BankCardInfo> bankCardInfoList) {
        iRecyclerView.setRefreshing(false);
        mHeaderView.setVisibility(View.GONE);

        // A null or empty result clears the adapter and shows the header instead of keeping stale
        // rows.
        if (bankCardInfoList != null && bankCardInfoList.size() > 0) {
            mAdapter.setList(bankCardInfoList);
            if (bankCardInfoList.size() > 0) {
                for(int i=0;i<bankCardInfoList.size();i++) {
                    if (bankCardInfoList.get(i).getCreditCardNo().equals(cardNo)) {
                        mAdapter.setPitchOn(i);
                    }
                }
            }
        } else {
            mAdapter.clear();
            mHeaderView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Failure and no-data both end the spinner and show the header.
     */
    @Override
    public void refreshFail() {
        iRecyclerView.setRefreshing(false);
        mHeaderView.setVisibility(View.VISIBLE);

    }

    @Override
    public void refreshNoData() {
        iRecyclerView.setRefreshing(false);
        mHeaderView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadMoreFail() {
        iRecyclerView.setRefreshing(false);
        // Leaves the footer in ERROR rather than hiding it, unlike a successful load.
        loadMoreFooterView.setStatus(MyBankCardLoadMoreFooterView.Status.ERROR);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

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

    @Override
    public void onItemClick(int pos, BankCardInfo curData, View v) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    private void refresh() {
    }

    /**
     * Public entry for showing the refresh spinner from outside the activity.
     */
    public void startRefreshing() {
        showRefreshing();
    }

    private void showRefreshing() {
        iRecyclerView.setRefreshing(true);
    }

    /**
     * Opens the bank card binding page when clicked.
     */
    static class RefundBankCardClickListener implements View.OnClickListener {
        final RefundBankCardActivity activity;

        RefundBankCardClickListener(RefundBankCardActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.goBindBankCard();
        }
    }
}
