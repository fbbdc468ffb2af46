/*
 * Lists the user's bound digital cards and is the entry point for binding a new one. initData
 * gates the screen in two steps: a phone without NFC gets a dialog whose only choice closes the
 * screen, and a user without completed real-name checks is offered the auth route. Only past both
 * checks does it build the list and ask the presenter for cards. The presenter's answer arrives in
 * getDigitCard, which refills the adapter, and the same refetch also runs on a new intent and on
 * any card status event.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.CardUtils;
import com.talvatro.tft.di.component.DaggerDigitCardComponent;
import com.talvatro.tft.mvp.contract.DigitCardListContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.DigitCardAllBean;
import com.talvatro.tft.mvp.presenter.DigitCardListPresenter;
import com.talvatro.tft.mvp.ui.adapter.DigitCardListAdapter;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/Tft/digitCardList")
public class DigitCardListActivity extends BaseActivity<DigitCardListPresenter> implements DigitCardListContract.View {

    @BindView(R.id.rv_digit_card)
    public RecyclerView rvDigitCard;
    @BindView(R.id.tv_bind_digit_card)
    public TextView tvBindDigitCard;
    @BindView(R.id.tv_empty_view)
    public TextView tvEmptyView;
    private DigitCardListAdapter mAdapter;
    public WaitDialog mLoading;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_digit_card_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // NFC is checked first, so a phone without NFC never reaches the user cache lookup.
        boolean isNFCSupport = CardUtils.isNFCSupport(getPackageManager());
        if (!isNFCSupport) {
            CommonDialog
                    .getInstance()
                    .setNegativeText("取消",dialog-> DigitCardListActivity.this.finish())
                    .setContentText("手机不支持NFC")
                    .show(this);
        } else {
            boolean hasRealNameComplected = UserCacheImpl.getInstance().getUser(this).hasRealNameComplected();
            if (!hasRealNameComplected) {
                CommonDialog.getInstance()
                        .setContentText(R.string.band_digit_card_need_realname_auth)
                        .setNegativeText("取消",dialog -> finish())
                        .setPostiveText(getString(R.string.to_the_certification), dialog -> {
                            // Records an analytics event, opens the auth route and then closes
                            // this list screen.
                            MobclickAgent.onEvent(this, "go_to_authentication");
                            ARouter.getInstance().build("/Tft/ToRealNameAuth").navigation();
                            dialog.dismiss();
                            DigitCardListActivity.this.finish();
                        })
                        .show(getSupportFragmentManager());
            } else {
                // initRv must run before the fetch, since getDigitCard writes into the adapter it
                // creates.
                initRv();
                mPresenter.getBindedCard();
            }
        }

    }

    private void initRv() {

        mAdapter = new DigitCardListAdapter(new ArrayList<>());
        rvDigitCard.setLayoutManager(new LinearLayoutManager(this));
        rvDigitCard.setAdapter(mAdapter);
        //将绑定卡纳入管理，跳转银行卡详情页面，即，充值、交易等等
        mAdapter.setOnItemClickListener((DefaultAdapter.OnRecyclerViewItemClickListener<DigitCardAllBean>) DigitCardListActivity::navigateToBankList);
        //没卡，跳转至绑定
        tvBindDigitCard.setOnClickListener(DigitCardListActivity::navigateToBindCard);

    }

    /**
     * Only the bean is used; it travels under "digit_card_bean", the same key
     * DigitCardDetailActivity reads.
     */
    private static void navigateToBankList(View view, int insertion, DigitCardAllBean data, int pos) {
        ARouter.getInstance().build("/Tft/digitCardBankList")
                .withSerializable("digit_card_bean", data)
                .navigation();
    }

    private static void navigateToBindCard(View view) {
        // Opens the NFC route in bind mode without a request code, so no result returns to this
        // screen.
        ARouter.getInstance().build("/Tft/digitCardNFC")
                .withSerializable("activity_from", DigitCardNfcActivity.ActivityFrom.CARD_BIND)
                .navigation();
    }



    /**
     * An empty list shows the empty view and clears the adapter's items. A
     * non-empty list replaces them all.
     */
    @Override
    public void getDigitCard(List<DigitCardAllBean> list) {
        // list must be non-null; clearing and refilling the adapter's own list keeps the adapter
        // tied to the same collection.
        if (list.size() == 0) {
            tvEmptyView.setVisibility(View.VISIBLE);
            mAdapter.getInfos().clear();
            mAdapter.notifyDataSetChanged();
        } else {
            tvEmptyView.setVisibility(View.GONE);
            mAdapter.getInfos().clear();
            mAdapter.getInfos().addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When this instance is reused by a new launch, the cards are fetched again instead of
        // staying as they were.
        mPresenter.getBindedCard();
    }

    @Override
    public void showMessage(@NonNull String message) {
        CommonDialog.getInstance().setDefaultPositive().setContentText(message).show(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Subscriber(tag = "event_tag_digit_card_status_changed")
    public void onCardLost(Message msg){
        // The message content is ignored, so any status change triggers a full refetch; this
        // depends on initRv having created the adapter.
        mPresenter.getBindedCard();
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the list screen's Dagger component from the app component and this view, then
        // injects its fields.
        DaggerDigitCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
