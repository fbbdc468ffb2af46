/*
 * Bank-card list screen. It loads cards page by page through the presenter, shows them in a
 * pull-to-refresh list with a load-more footer, and switches the status view among content, empty,
 * error and no-network states. Refresh resets the page to 1; load more advances it and steps back
 * on failure; the presenter answers through the success, fail and no-data callbacks. Event-bus
 * messages remove or insert single cards and update the cached user's real-name fields. A card tap
 * opens the detail screen with the card and its position.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusHub;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.di.component.DaggerPersonalComponent;
import com.talvatro.tft.di.module.PersonalModule;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.MyBankCardPresenter;
import com.talvatro.tft.mvp.ui.adapter.BankCardAdapter;
import com.talvatro.tft.mvp.ui.adapter.OnItemClickListener;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.talvatro.tft.mvp.ui.widget.refresh.MyBankCardLoadMoreFooterView;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogUtils;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/Tft/MyBankCard")
public class MyBankCardActivity extends BaseStatusActivity<MyBankCardPresenter> implements PersonalContract.MyBankCardView, OnRefreshListener, OnLoadMoreListener, OnItemClickListener<BankCardInfo> {
    @BindView(R.id.irv)
    public IRecyclerView iRecyclerView;
    private BankCardAdapter mAdapter;
    private User mUser;
    /**
     * Last page requested. refresh sets it to 1, each load-more call raises it first, and
     * loadMoreFail lowers it again, so a retry asks for the same page.
     */
    private int mPage;
    /**
     * The cast in initRv throws unless the list's load-more footer is a
     * MyBankCardLoadMoreFooterView.
     */
    private MyBankCardLoadMoreFooterView loadMoreFooterView;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonalComponent.builder()
                .appComponent(appComponent)
                .personalModule(new PersonalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_bank_card;
    }

    @Override
    public int getAttachViewId() {
        return R.id.irv;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The user is read once here. Later real-name changes arrive through the event bus and are
        // copied onto this same object.
        mUser = UserCacheImpl.getInstance().getUser(this);
        initRv();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore() {
        loadMore();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void goBindBankCard(){
        // Binding a card needs a completed real-name check. Otherwise, or with no cached user,
        // real-name authentication opens with an isFromBankCard extra instead.
        if (mUser != null && mUser.hasRealNameComplected()) {
            ARouter.getInstance().build("/Tft/bindBankCard").navigation();
            return;
        }
        ARouter.getInstance().build("/Tft/RealNameAuth")
                .withInt("isFromBankCard", 1235)
                .navigation();
    }

    @Override
    public void onItemClick(int position, BankCardInfo item, View view) {
        // The card and its list position go to the detail screen inside one bundle extra.
        Bundle bundle = new Bundle();
        bundle.putParcelable(BankCardInfoDetailActivity.BANK_CARD_INFO, item);
        bundle.putInt(BankCardInfoDetailActivity.BANK_CARD_INFO_POSITION, position);
        ARouter.getInstance().build("/Tft/BankCardInfoDetail")
                .withBundle(BankCardInfoDetailActivity.BANK_CARD_INFO_BUNDLE, bundle)
                .navigation();
    }

    @Override
    public void refreshFail() {
        iRecyclerView.setRefreshing(false);
    }

    @Override
    public void loadMoreFail() {
        // Undoes the increment from loadMore so the next attempt asks for the same page. For
        // example, if page 2 fails, mPage drops back to 1 and the retry asks for 2 again.
        mPage--;
        loadMoreFooterView.setStatus(MyBankCardLoadMoreFooterView.Status.ERROR);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_my_bank_card")
    public void removeBankCard(Message msg) {
        switch (msg.what) {
            case EventBusTags.SETTING_EVENT_MY_BANK_CARD_REMOVE_CARD:
                // msg.obj must be the Integer position of the removed card. Once the list is
                // empty, the screen falls back to its no-data state.
                int postion = (int) msg.obj;
                View removeTipsView = View.inflate(this, R.layout.layout_remove_card_success, null);
                // The toast shows a custom success layout, centered and shifted 300 pixels up.
                ToastUtils.make()
                        .setGravity(Gravity.CENTER, 0, -300)
                        .show(removeTipsView);
                mAdapter.removeItem(postion);
                if (mAdapter.getItemCount() == 0) {
                    refreshNoData();
                }
                break;
            case EventBusTags.SETTING_EVENT_MY_BANK_CARD_ADD_CARD:
                BankCardInfo bankCardInfo = (BankCardInfo) msg.obj;
                // New cards go to the top and the content view is shown, which replaces an
                // empty-state screen when this is the first card.
                mAdapter.addItem(bankCardInfo, 0);
                statusView.showContent();
                break;
            case EventBusTags.SETTING_EVENT_MY_BANK_CARD_UPDATE_REAL_NAME_STATUS:
                User user = (User) msg.obj;
                // Requires a cached user, since mUser is used directly. Only the three real-name
                // fields are copied.
                mUser.setRealName(user.getRealName());
                mUser.setRealNameStatus(user.getRealNameStatus());
                mUser.setIdCardNO(user.getIdCardNO());
                break;
            default:
                break;

        }

    }

    /**
     * 开始验证银行卡（卡详情解绑正常状态的卡）：短信验证码校验，成功后由验证码页通知详情页解绑。
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = EventBusHub.EventTag.EVENT_TAG_START_VERIFY_CARD)
    public void startVerifyCard(BankCardInfo bankCardInfo) {
        ARouter.getInstance().build("/Tft/newSetTpGetCode")
                .withString(SetTpGetCodeActivity.ACTIVITY_FROM_TYPE, SetTpGetCodeActivity.ACTIVITY_FROM_UNBIND_CARD)
                .navigation();
    }

    @Override
    public void onNoData() {
        statusView.setEmptyHint(R.string.title_my_bank_card).showEmpty();
    }

    @Override
    public void refreshNoData() {
        iRecyclerView.setRefreshing(false);
        // An empty refresh clears the old rows before the empty state shows, so stale cards do not
        // stay behind it.
        mAdapter.clear();
        onNoData();
    }


    private void initRv() {
        iRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BankCardAdapter();
        mAdapter.setOnItemClickListener(this);
        iRecyclerView.setIAdapter(mAdapter);
        loadMoreFooterView = (MyBankCardLoadMoreFooterView) iRecyclerView.getLoadMoreFooterView();
        iRecyclerView.setLoadMoreEnabled(true);
        iRecyclerView.setOnRefreshListener(this);
        iRecyclerView.setOnLoadMoreListener(this);
        iRecyclerView.post(this::startRefreshing);
    }

    @Override
    public void onEmpty(View emptyView) {
        // Both the empty and retry views restart the pull-to-refresh state rather than calling the
        // presenter directly.
        startRefreshing();
    }

    @Override
    public void onServerError() {
        iRecyclerView.setRefreshing(false);
        statusView.showError();
    }

    @Override
    public void onNoInternet() {
        iRecyclerView.setRefreshing(false);
        statusView.showNoNetwork();
    }

    @Override
    public void onRetry(View retryView) {
        startRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        super.showMessage(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        iRecyclerView.setRefreshing(false);
    }

    @Override
    public void loadMoreSuccess(List<BankCardInfo> bankCardInfos) {
        // The footer is hidden before appending, so even an empty page ends the loading state.
        loadMoreFooterView.setStatus(MyBankCardLoadMoreFooterView.Status.GONE);
        mAdapter.append(bankCardInfos);
    }

    @Override
    public void refreshSuccess(List<BankCardInfo> bankCardInfos) {
        iRecyclerView.setRefreshing(false);
        LogUtils.logDebug("---->>mAdapterListSize:" + mAdapter.getItemCount());
        // A null or empty result clears the list and shows the empty state. Otherwise the list is
        // replaced wholesale with this page.
        if (bankCardInfos != null && bankCardInfos.size() > 0) {
            statusView.showContent();
            mAdapter.setList(bankCardInfos);
        } else {
            mAdapter.clear();
            onNoData();
        }
    }

    @OnClick(R.id.toolbar_more)
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_more:
                goBindBankCard();
                break;

            default:
                break;

        }
    }

    private void refresh() {
        // Each refresh restarts at page 1 and passes true, where loadMore passes false.
        mPage = 1;
        mPresenter.getBankCardInfos(mPage, true);
    }

    private void startRefreshing() {
        iRecyclerView.setRefreshing(true);
    }

    public void showRefreshing() {
        startRefreshing();
    }


    private void loadMore() {
        loadMoreFooterView.setStatus(MyBankCardLoadMoreFooterView.Status.LOADING);
        // Pre-increments, so the requested page is one past the last one loaded; loadMoreFail
        // steps it back.
        mPresenter.getBankCardInfos(++mPage, false);
    }

}
