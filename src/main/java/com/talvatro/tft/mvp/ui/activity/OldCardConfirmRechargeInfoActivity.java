/*
 * Shows the card number tail, the masked holder name, the per-month count and the month list
 * passed in through the intent. On confirm, it builds a per-month count list from the card's time
 * balances and asks the presenter to query an order. Dagger injects the presenter in
 * setupActivityComponent, and mPresenter must be set before the confirm button is tapped. The
 * presenter drives the loading dialog and toast messages through the contract's view methods.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerConfirmRechargeInfoComponent;
import com.talvatro.tft.mvp.contract.ConfirmRechargeInfoContract;
import com.talvatro.tft.mvp.model.entity.CardCountInfo;
import com.talvatro.tft.mvp.model.entity.CardInfoResp;
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.talvatro.tft.mvp.presenter.ConfirmRechargeInfoPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.LoadingDialog;
import com.mellebex.card.bean.CardInfo;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 老人卡确认充次基础信息
 */
@Route(path = "/Tft/old_card_confirm")
public class OldCardConfirmRechargeInfoActivity extends BaseActivity<ConfirmRechargeInfoPresenter> implements ConfirmRechargeInfoContract.View {

    @BindView(R.id.card_id_last)
    public TextView cardIdLast;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.month_list)
    public TextView monthListText;
    @BindView(R.id.text_count)
    public TextView countText;
    @BindView(R.id.button)
    public Button confirmBtn;

    /**
     * Card read from the intent. The click handler reads its time balances and applet type, so it
     * must be non-null by the time the button is tapped.
     */
    private CardInfo cardInfo;

    private LoadingDialog mLoadingDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_confirm_recharge_info;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both extras are required, because cardInfoResp is dereferenced right away with no null
        // check.
        final CardInfoResp cardInfoResp = (CardInfoResp) getIntent().getSerializableExtra("cardInfoResp");

        cardInfo = (CardInfo) getIntent().getSerializableExtra("cardInfo");

        String cardNO = cardInfoResp.getCardNo();
        // Keeps the last eight characters, so the card number must be at least eight long; for a
        // 12-character number, substring(4, 12) is shown.
        cardIdLast.setText(cardNO.substring(cardNO.length() - 8, cardNO.length()));

        String name = cardInfoResp.getUserName();

        int nameLen = cardInfoResp.getUserName().length();

        // Drops the last two characters and appends one asterisk, so the four-character name
        // "ABCD" shows as "AB*". The name needs at least two characters for the substring end to
        // be valid.
        userName.setText(name.substring(0, nameLen - 2) + "*");

        countText.setText(String.format("将为以下每月充次%s次：", cardInfoResp.getCountNum()));

        List<String> monthList = cardInfoResp.getMonthList();

        // Appends to whatever text the view already holds, and each month gets a trailing newline.
        for (int i = 0; i < monthList.size(); i++) {

            monthListText.append(monthList.get(i) + "\n");

        }

        confirmBtn.setOnClickListener(view -> {
            //创建订单

            List<CardInfo.TimeInfo.TimeBalance> timebalanceList = cardInfo.getTimeInfo().getTimeBalanceList();


            List<CardCountInfo> countList = new ArrayList<>();

            // Creates one entry per time balance, dated "year-month" with no zero padding, so
            // month 3 ends in "-3" rather than "-03". The count is stored as a string.
            for (int i = 0; i < timebalanceList.size(); i++) {

                CardCountInfo cardCountInfo = new CardCountInfo();
                cardCountInfo.setCountDate(timebalanceList.get(i).getYear() + "-" + timebalanceList.get(i).getMonth());
                cardCountInfo.setCardCount("" + timebalanceList.get(i).getCount());

                countList.add(cardCountInfo);

            }

            // The arguments other than the card number, auth time, count list and applet type are
            // fixed literals. The reply arrives in querySuccess, which does nothing on this
            // screen.
            mPresenter.queryOrder(1, "", 101, 0, cardInfoResp.getCardNo(), cardInfoResp.getAuthTime(), countList, null,cardInfo.getAppletType());

        });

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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerConfirmRechargeInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

        // The dialog is created on first use and reused on later calls, so hideLoading only
        // dismisses it if it exists.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        mLoadingDialog.show(this);

    }

    @Override
    public void hideLoading() {

        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void querySuccess(QueryOrderResp queryOrderResp) {
    }

}
