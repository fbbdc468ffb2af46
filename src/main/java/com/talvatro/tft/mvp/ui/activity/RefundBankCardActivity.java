/*
 * Shows the user's bank cards in a paged pull-to-refresh list and lets the user pick one to
 * receive a refund. initData builds the list, a hidden header and the footer, then posts a call
 * that switches the refresh indicator on. The presenter is asked for pages through
 * getBankCardInfos, keyed by mPage. It reports back through refreshSuccess, loadMoreSuccess, or
 * the failure and no-data callbacks, and these select any card whose number equals the cardNo
 * extra. Tapping a card posts it under event_tag_refund and closes the screen. The header and the
 * toolbar button both start binding a new card, first passing through real-name authentication if
 * the user has not completed it.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.di.component.DaggerPersonalComponent;
import com.talvatro.tft.di.module.PersonalModule;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.MyBankCardPresenter;
import com.talvatro.tft.mvp.ui.adapter.OnItemClickListener;
import com.talvatro.tft.mvp.ui.adapter.RefundBankCardAdapter;
import com.talvatro.tft.mvp.ui.widget.refresh.MyBankCardLoadMoreFooterView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/Tft/refundBankCard")
public class RefundBankCardActivity extends BaseActivity<MyBankCardPresenter> implements PersonalContract.MyBankCardView, OnRefreshListener, OnLoadMoreListener, OnItemClickListener<BankCardInfo> {

    @BindView(R.id.refund_bankcard_recycler)
    public IRecyclerView iRecyclerView;

    private View mHeaderView;
    private MyBankCardLoadMoreFooterView loadMoreFooterView;

    /**
     * Page last requested: refresh resets it to 1, loadMore increments it before the request, and
     * loadMoreFail steps it back so the next load-more asks for the same page again.
     */
    private int mPage;
    private User mUser;

    private RefundBankCardAdapter mAdapter;

    /**
     * Card number from the "cardNo" intent extra; rows whose getCreditCardNo equals it get
     * selected. If the extra is absent it becomes null, and then no row matches.
     */
    private String cardNo = "";


    /**
     * Receives a newly bound card from the event bus and handles only the add-card message type:
     * it inserts the card at position 0, hides the empty-list header and selects the new row.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_my_bank_card")
    public void addBankCard(Message message) {
        if (message.what == EventBusTags.SETTING_EVENT_MY_BANK_CARD_ADD_CARD) {
            BankCardInfo info = (BankCardInfo) message.obj;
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
        // A cached user with completed real-name status goes straight to card binding; otherwise,
        // including when no user is cached, the real-name page opens with the isFromBankCard
        // extra.
        if (mUser != null && mUser.hasRealNameComplected()) {
            ARouter.getInstance().build("/Tft/bindBankCard").navigation();
            return;
        }
        ARouter.getInstance().build("/Tft/RealNameAuth")
                .withInt("isFromBankCard", 1235)
                .navigation();
    }

    private void loadMore() {
        // The footer shows loading until loadMoreSuccess hides it or loadMoreFail marks an error.
        loadMoreFooterView.setStatus(MyBankCardLoadMoreFooterView.Status.LOADING);
        mPresenter.getBankCardInfos(++mPage, false);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_refund_bank_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUser = UserCacheImpl.getInstance().getUser(this);
        cardNo = getIntent().getStringExtra("cardNo");
        iRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The header is created hidden, so it appears only after a refresh reports no cards or
        // fails.
        mHeaderView = View.inflate(this, R.layout.layout_refund_bank_card_header, null);
        mHeaderView.setOnClickListener(new RefundBankCardClickListener(this));
        mHeaderView.setVisibility(View.GONE);
        iRecyclerView.addHeaderView(mHeaderView);
        mAdapter = new RefundBankCardAdapter();
        mAdapter.setOnItemClickListener(this);
        iRecyclerView.setIAdapter(mAdapter);
        // The cast requires the footer configured for this recycler view to be a
        // MyBankCardLoadMoreFooterView.
        loadMoreFooterView = (MyBankCardLoadMoreFooterView) iRecyclerView.getLoadMoreFooterView();
        iRecyclerView.setLoadMoreEnabled(true);
        iRecyclerView.setOnRefreshListener(this);
        iRecyclerView.setOnLoadMoreListener(this);
        // Posting defers the refresh indicator until the view is attached and laid out.
        iRecyclerView.post(this::startRefreshing);
    }

    @Override
    public void loadMoreSuccess(List<BankCardInfo> bankCardInfoList) {
        loadMoreFooterView.setStatus(MyBankCardLoadMoreFooterView.Status.GONE);
        // Item count before appending, so offset + i is the adapter position of new row i: with 10
        // items and a page of 5 matching at i = 2, position 12 gets selected.
        int offset = mAdapter.getItemCount();
        mAdapter.append(bankCardInfoList);
        if (bankCardInfoList != null && bankCardInfoList.size() > 0) {
            for (int i = 0; i < bankCardInfoList.size(); i++) {
                // Each matching card triggers setPitchOn, so duplicate numbers select more than
                // once.
                if (bankCardInfoList.get(i).getCreditCardNo().equals(cardNo)) {
                    mAdapter.setPitchOn(offset + i);
                }
            }
        }
    }

    @Override
    public void refreshSuccess(List<BankCardInfo> bankCardInfoList) {
        iRecyclerView.setRefreshing(false);
        mHeaderView.setVisibility(View.GONE);

        // A non-empty page replaces the whole list; a null or empty one clears the adapter and
        // shows the header instead.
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
        // Rolls back the increment that loadMore made, so a retry requests the same page.
        mPage--;
        iRecyclerView.setRefreshing(false);
        loadMoreFooterView.setStatus(MyBankCardLoadMoreFooterView.Status.ERROR);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalComponent.builder()
                .appComponent(appComponent)
                .personalModule(new PersonalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        iRecyclerView.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onNoInternet() {
        // A missing network is handled the same way as a failed refresh: the spinner stops and the
        // header is shown.
        refreshFail();
    }

    @Override
    public void onNoData() {
        refreshNoData();
    }

    @Override
    public void onServerError() {
        refreshFail();
    }

    /**
     * The chosen card goes back to the refund screen, which shows it and refunds to it.
     */
    @Override
    public void onItemClick(int pos, BankCardInfo curData, View v) {
        // Marks the row, hands the card to the refund screen's subscriber, then closes this
        // screen.
        mAdapter.setPitchOn(pos);
        Message message = new Message();
        message.what = EventBusTags.SETTING_EVENT_REFUND_SELECT_BANK_CARD;
        message.obj = curData;
        EventBus.getDefault().post(message, "event_tag_refund");
        finish();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore() {
        loadMore();
    }

    private void refresh() {
        // A refresh always starts again from page 1, and the true flag distinguishes it from a
        // load-more request.
        mPage = 1;
        mPresenter.getBankCardInfos(mPage, true);
    }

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
            // Runs the same routing as the toolbar button; being nested, the class can call the
            // private method.
            activity.goBindBankCard();
        }
    }
}
