/*
 * Recharges the card described by a CardInfoGather taken from the launching intent: the user picks
 * a fixed amount, and the pay button opens the TftPayUtils payment chooser, whose multi-pay
 * callback asks the presenter for an order. When the presenter reports an order on channel 0 or 1,
 * its transaction number goes to the UnionPay plugin, and the plugin's answer comes back through
 * onActivityResult, where success shows a toast and calls killMyself. mAmount is shared by the
 * amount listener, the click handler and the order request, so a listed amount must be chosen
 * before the pay button does anything.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.app.utils.TftPayUtils;
import com.talvatro.tft.di.component.DaggerCardComponent;
import com.talvatro.tft.di.module.CardModule;
import com.talvatro.tft.mvp.contract.CardContract;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.presenter.EntityRechargePresent;
import com.talvatro.tft.mvp.ui.widget.KeyRadioGroupV1;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.mellebex.card.bean.CardInfoGather;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.unionpay.UPPayAssistEx;

/**
 * 实体卡充值
 */
@Route(path = "/Tft/entityRecharge")
public class EntityRechargeActivity extends BaseActivity<EntityRechargePresent>
        implements CardContract.EntityRechargeView, RadioGroup.OnCheckedChangeListener, KeyRadioGroupV1.OnCheckedChangeListener {
    @BindView(R.id.btn_go_loading)
    public TextView mBtnGoLoading;
    @BindView(R.id.rg_fundsChannel)
    public RadioGroup mRgFundsChannel;
    @BindView(R.id.rb_blance)
    public RadioButton mRbBalance;
    @BindView(R.id.rb_union_pay)
    public RadioButton mRbUnionPay;
    @BindView(R.id.layoutContent)
    public RelativeLayout mLlContent;
    @BindView(R.id.tv_entity_card_recharge_balance)
    public TextView mTvBalance;
    @BindView(R.id.tv_entity_card_recharge_card_number)
    public TextView mTvCardNo;
    @BindView(R.id.tv_card_recharge_alert)
    public TextView mTvAlert;
    @BindView(R.id.tv_tff_pay_balance)
    public TextView mTvTffPayBalance;
    @BindView(R.id.krg)
    public KeyRadioGroupV1 mKrg;
    /**
     * Set to 3 or 0 by the funds-channel radio group and -1 before any selection.
     */
    private int mFundsChannel = -1;
    /**
     * Chosen amount from CommonConstants; it stays -1 until a listed key is checked, and goLoading
     * refuses it, along with any other value of zero or less.
     */
    private int mAmount = -1;
    private TftPayUtils tftPayUtils;
    public WaitDialog waitDialog = null;
    /**
     * Transaction number from the last successful order, handed to the UnionPay plugin.
     */
    private String mTn;
    private CardInfoGather cardInfoGather;
    /**
     * Applet number from the card's public basic info; it stays null when that info is absent and
     * is sent as it is with each order request.
     */
    private String cardNunber;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_entity_recharge;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The launching intent is expected to carry a CardInfoGather under this key, because it is
        // used right below and again in goLoading.
        cardInfoGather = (CardInfoGather) getIntent().getSerializableExtra("entity_recharge_cardinfogather");
        if (cardInfoGather.getPublicBasicInfo() != null) {
            cardNunber = cardInfoGather.getPublicBasicInfo().getAppletNo();
        }
    }


    @OnClick(R.id.btn_go_loading)
    public void goLoading() {
        // Covers both the initial -1 and any non-positive amount.
        if (mAmount <= 0) {
            TUtils.showShort("请选择充值金额");
            return;
        }
        // Caps the total after recharge: a card balance of 96000 plus an amount of 5000 gives
        // 101000, which is over 100000, so the click is refused; a sum of exactly 100000 passes.
        if((mAmount+cardInfoGather.getCardBalance())>100000){
            TUtils.showShort("充值后的总金额不能大于1000");
            return;
        }
        // A new helper is built on every click, and fast pay is turned off before the payment
        // dialog opens.
        tftPayUtils = new TftPayUtils();
        tftPayUtils.setUseTFTFastPay(false);
        tftPayUtils.goPayTftPayment(this, "天府通卡充值", mAmount, mBtnGoLoading, new TftPayUtils.OnDialogClickListener() {
            @Override
            public void onTftPay() {

            }

            // Only this callback requests an order; the presenter answers through
            // getEntityCardRCOrderSuccess or getEntityCardRCOrderFail.
            @Override
            public void onMultiPay(PaymentChannel paymentChannel) {
                mPresenter.getCardRCOrder(cardNunber, mAmount);
            }

            @Override
            public void onInputPwdFinished(String tradingPassword) {

            }
        });

    }

    @Override
    public void getEntityCardRCOrderSuccess(Order order) {
        // Channels 0 and 1 both start the UnionPay plugin, and any other channel id leaves the
        // order untouched.
        switch (order.channelId) {
            case 0:
            case 1:
                mTn = order.tn;
                doStartUnionPayPlugin(this, mTn, "00");
                break;
            default:
                break;
        }
    }

    @Override
    public void getEntityCardRCOrderFail(BaseJson baseJson) {
        TUtils.showShort("生成订单失败,请重进页面");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Balance maps to channel 3 and UnionPay to 0; any other id keeps the previous value.
        switch (checkedId) {
            case R.id.rb_blance:
                mFundsChannel = 3;
                break;
            case R.id.rb_union_pay:
                mFundsChannel = 0;
                break;
        }
    }

    @Override
    public void onCheckedChanged(KeyRadioGroupV1 group, @IdRes int checkedId) {
        // Each key maps to one fixed amount, and an unknown id keeps the previous amount.
        switch (checkedId) {
            case R.id.rb_ten:
                mAmount = CommonConstants.AMOUNT_TEN;
                break;
            case R.id.rb_twenty:
                mAmount = CommonConstants.AMOUNT_TWENTY;
                break;
            case R.id.rb_thirty:
                mAmount = CommonConstants.AMOUNT_THIRTY;
                break;
            case R.id.rb_fifty:
                mAmount = CommonConstants.AMOUNT_FIFTY;
                break;
            case R.id.rb_one_hundred:
                mAmount = CommonConstants.AMOUNT_ONE_HUNDRED;
                break;
            case R.id.rb_two_hundred:
                mAmount = CommonConstants.AMOUNT_TWO_HUNDRED;
                break;
        }
    }

    /**
     * 银联支付
     */
    private void doStartUnionPayPlugin(Context activity, String tn,
                                       String mode) {
        // The plugin runs its own payment screen and returns its result to this activity's
        // onActivityResult.
        UPPayAssistEx.startPay(EntityRechargeActivity.this, null, null,
                tn, mode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are not checked, so any returning intent that has extras is
        // parsed here.
        if (data != null && data.getExtras() != null) {
            // 解析银联返回数据
            Bundle res = data.getExtras();
            String msg = res.getString("pay_result");
            // Falls back to the result key when pay_result is missing or empty; if both are empty,
            // nothing happens.
            if (TextUtils.isEmpty(msg)) {
                msg = res.getString("result");
            }
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            // Any string other than success, fail or cancel is dropped without feedback.
            if ("success".equals(msg)) {
                paySuccess();
            } else if ("fail".equals(msg)) {
                TUtils.showShort(R.string.pay_failed);
            } else if ("cancel".equals(msg)) {
                TUtils.showShort(R.string.user_cancel);
            }
        }
    }

    private void paySuccess() {
        TUtils.showShort(R.string.pay_success);
        killMyself();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the card component with this activity as the view and injects the presenter that
        // goLoading uses for order requests.
        DaggerCardComponent.builder()
                .appComponent(appComponent)
                .cardModule(new CardModule(this))
                .build()
                .inject(this);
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
