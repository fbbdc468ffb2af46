/*
 * Shows the card number and refund amount from an EseRepairResponse passed in the intent, and on a
 * button press asks the presenter for a refund built from that response. The presenter's reply
 * comes back to getHwRepairRefundResult, which on success opens the refund detail route with the
 * order number and trading subtype, and otherwise shows the server message. mEseRepairResponse is
 * filled once in initData and read by the click handler.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.contract.EseRepairRefundContract;
import com.talvatro.tft.mvp.model.entity.EseRepairParams;
import com.talvatro.tft.mvp.model.entity.EseRepairResponse;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.presenter.EseRepairRefundPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/HuaweiRepairRefund")
public class EseRepairRefundActivity extends BaseActivity<EseRepairRefundPresenter> implements EseRepairRefundContract.View {

    @BindView(R.id.tv_card_no)
    public TextView mTvCardNo;
    @BindView(R.id.tv_card_money)
    public TextView mTvCardMoney;
    private EseRepairResponse mEseRepairResponse;
    private WaitDialog mWaitDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ese_repair_refund;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mEseRepairResponse = (EseRepairResponse) getIntent().getSerializableExtra("EseRepairResponse");
        // Without a response there is nothing to show or to build the request from, so the screen
        // reports this and calls killMyself.
        if (mEseRepairResponse == null) {
            showMessage("获取退款信息为空");
            killMyself();
        } else {
            mTvCardNo.setText(mEseRepairResponse.eseNo);
            mTvCardMoney.setText(String.valueOf(mEseRepairResponse.returnAmount));
        }
    }

    @OnClick(R.id.bt_hw_repair_refund)
    public void onViewClicked() {
        EseRepairParams params = new EseRepairParams();
        params.cardType = mEseRepairResponse.cardType;
        // The request carries the fixed operation type 2, the card type and the refund ticket id;
        // the amount is not part of it.
        params.operationType = 2;
        params.refundTicketid = mEseRepairResponse.refundTicketid;
        mPresenter.requestHwRepairRefund(params);
    }

    @Override
    public void getHwRepairRefundResult(BaseJson<EseRepairResponse> baseJson) {
        if (baseJson.isSuccess()) {
            // The order number from the reply is passed under the cardNo key, together with the
            // trading subtype.
            ARouter.getInstance().build("/Tft/refundDeleteCardDealDetail")
                    .withString("cardNo", baseJson.getData().orderNo)
                    .withInt("tradingSubType", baseJson.getData().tradingSubType)
                    .navigation();
        } else {
            showMessage(baseJson.getMessage());
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
