/*
 * Lists the banks of a DigitCardAllBean received under "digit_card_bean" and titles the toolbar
 * with its walletTitle. Tapping a row opens "/Tft/digitCardBankDetail" with the whole bean and the
 * tapped CardBankInfo. An EventBus subscriber tagged "event_tag_digit_card_status_changed" updates
 * the bindStatus of the matching card and redraws only that row. The adapter holds the same list
 * object as the bean, so that in-place edit shows without rebuilding the adapter.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerDigitCardBankListComponent;
import com.talvatro.tft.mvp.contract.DigitCardBankListContract;
import com.talvatro.tft.mvp.model.entity.DigitCardAllBean;
import com.talvatro.tft.mvp.presenter.DigitCardBankListPresenter;
import com.talvatro.tft.mvp.ui.adapter.DigitCardBankListAdapter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 用途: 银行卡服务 银行方法列表
 */
@Route(path = "/Tft/digitCardBankList")
public class DigitCardBankListActivity extends BaseActivity<DigitCardBankListPresenter> implements DigitCardBankListContract.View {

    @BindView(R.id.common_toolbar)
    public CommonToolbar                  mCommonToolbar;
    @BindView(R.id.rv_digit_card_bank)
    public RecyclerView   rvDigitCardBank;

    /**
     * Null when the launching intent has no "digit_card_bean" extra; initData and initRv handle
     * that case.
     */
    private DigitCardAllBean mDigitCardAllBean;
    private DigitCardBankListAdapter mAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_digit_card_bank_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDigitCardBankListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if the extra holds some other Serializable type.
        mDigitCardAllBean = (DigitCardAllBean) getIntent().getSerializableExtra("digit_card_bean");
        // With no bean the toolbar keeps its layout title, but the list is still set up, empty.
        if (null != mDigitCardAllBean) {
            mCommonToolbar.setTitle(mDigitCardAllBean.walletTitle);
        }
        // 初始化列表
        initRv();

    }

    private void initRv() {
        // Falls back to an empty list when the bean or its bankList is null, so the adapter always
        // gets a non-null list. The bean itself is passed as is, possibly null.
        List<DigitCardAllBean.CardBankInfo> bankList = mDigitCardAllBean == null || mDigitCardAllBean.bankList == null
                ? new ArrayList<>() : mDigitCardAllBean.bankList;
        // The adapter's listener supplies (view, viewType, data, position), and the lambda set
        // next reorders these into onBankItemClick's (view, position, data, viewType).
        mAdapter = new DigitCardBankListAdapter(mDigitCardAllBean, bankList);
        // A tapped card opens its detail (status, lose and unbind).
        mAdapter.setOnItemClickListener((DefaultAdapter.OnRecyclerViewItemClickListener<DigitCardAllBean.CardBankInfo>)
                (view, viewType, data, position) -> onBankItemClick(view, position, data, viewType));
        rvDigitCardBank.setLayoutManager(new LinearLayoutManager(this));
        rvDigitCardBank.setAdapter(mAdapter);
    }

    /**
     * message.what is the new status and message.obj the card number. For example, what 2 with obj
     * "6222" sets the first card numbered "6222" to bindStatus "2" and redraws that row.
     */
    @Subscriber(tag = "event_tag_digit_card_status_changed")
    public void onCardStatusChanged(Message message) {
        int cardStatus = message.what;
        String changeCardNo = (String) message.obj;
        // Expects mDigitCardAllBean and its bankList to be non-null by the time an event arrives.
        List<DigitCardAllBean.CardBankInfo> bankList = mDigitCardAllBean.bankList;
        for (int i = 0; i < bankList.size(); i++) {
            DigitCardAllBean.CardBankInfo cardBankInfo = bankList.get(i);
            // equals is called on each entry's cardNo, so entries need a non-null cardNo; a null
            // changeCardNo matches nothing.
            if (cardBankInfo.cardNo.equals(changeCardNo)) {
                // 此卡状态发生变化
                cardBankInfo.bindStatus = cardStatus + "";
                mAdapter.notifyItemChanged(i);
                // Stops at the first match, so a later entry with the same card number keeps its
                // old status.
                break;
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    /**
     * Because of the reordering in initRv, the last argument here carries the adapter's viewType.
     */
    public void onBankItemClick(View view, int childAdapterPosition, DigitCardAllBean.CardBankInfo cardBankInfo, int itemId) {
        openBankDetail(view, childAdapterPosition, cardBankInfo, itemId);
    }

    private void openBankDetail(View view, int childAdapterPosition, DigitCardAllBean.CardBankInfo cardBankInfo, int itemId) {
        // Sends the whole bean back under the same "digit_card_bean" key this screen read it from,
        // plus the tapped card under "digit_card_info".
        ARouter.getInstance().build("/Tft/digitCardBankDetail")
                .withSerializable("digit_card_bean", mDigitCardAllBean)
                .withSerializable("digit_card_info", cardBankInfo)
                .navigation();
    }
}
