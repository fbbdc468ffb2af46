package com.talvatro.tft.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.contract.CardContract;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.presenter.EntityCardRechargePresent;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.mellebex.card.bean.CardInfoGather;
import com.mellebex.ext.oma.CrbOmaImpl;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * Recharges a physical card held to the phone over NFC. Order, status and result updates come back
 * through the presenter via the view contract.
 */
@Route(path = "/Tft/EntityCardRecharge")
public class EntityCardRechargeActivity extends BaseActivity<EntityCardRechargePresent> implements CardContract.EntityCardRechargeView {

    @BindView(R.id.ll_no_stick_card)
    public RelativeLayout mLlNoStickCard;
    @BindView(R.id.iv_card_wait_reader_img)
    public ImageView mIvCardWaitReaderImg;
    @BindView(R.id.tv_card_wait_reader_alert)
    public TextView mTvCardWaitReaderAlert;
    @BindView(R.id.tv_card_support_alert)
    public TextView mTvCardSupportAlert;
    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;

    public static final int CARD_START_RECHARGE = 1;

    /**
     * Each row is one alternative for foreground dispatch, so a tag matches if it supports any one
     * of IsoDep, NfcV or NfcF.
     */
    public static String[][] TECH_LISTS = {
            {IsoDep.class.getName()},
            {NfcV.class.getName()},
            {NfcF.class.getName()}};
    public static IntentFilter[] FILTERS;

    static {
        try {
            FILTERS = new IntentFilter[]{
                    new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED, "*/*")};
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }
    }

    /**
     * -1 marks the amount, funds channel and unfinished-order position as not yet provided.
     */
    private int mAmount = -1;
    private int mFundsChannel = -1;
    private int mUnCompletedPosition = -1;
    private String mCardNumber;
    private String mTn;
    private boolean mIsUnfinishOrder;
    private int mCardBalance;
    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;
    private Intent nfcIntent;
    public int cardRechargeType = -1;
    private int cardRechargeTypeDefaultValue = -1;
    public static final String IS_UNCOMPLETED_POSITION = "is_uncompleted_position";
    public static final String IS_UNCOMPLETED_ORDER = "is_uncompleted_order";
    public static final String CARD_RECHARGE_TYPE_KEY = "cardRechargeTypeKey";

    /**
     * 卡充值返回的数据
     */
    public static final String ENTITY_CARD_RECHARGE_STATE = "entity_card_recharge_states";
    public static final String ENTITY_CARD_RECHARGE_CARD_NUMBER = "entity_card_recharge_card_number";
    public static final String ENTITY_CARD_RECHARGE_CURRENT_BALANCE = "entity_card_recharge_current_balance";
    public static final String ENTITY_CARD_RECHARGE_ORDER_NUMBER = "entity_card_recharge_order_number";
    public static final String ENTITY_CARD_RECHARGE_AMOUNT = "entity_card_recharge_amount";
    public static final String ENTITY_CARD_RECHARGE_PAY_TIME = "entity_card_recharge_pay_time";
    public static final String ENTITY_CARD_RECHARGE_FUNDS_CHANNEL = "entity_card_recharge_funds_channel";

    public CardInfoGather cardInfoGather;
    /**
     * 订单未完成时传进来的数据
     */
    public static final String UNCOMPLETED_FUNDS_CHANNEL = "uncompleted_funds_channel";
    public static final String UNCOMPLETED_AMOUNT = "uncompleted_amount";
    public static final String UNCOMPLETED_TRADING_NUMBER = "uncompleted_trading_number";
    public static final String UNCOMPLETED_CARD_NUMBER = "uncompleted_card_number";
    public static final String CARD_GATHER_INFO_KEY = "cardInfoGather";
    /**
     * Status codes for setCardStatusUI: waiting for the card versus card detected and ready to
     * recharge.
     */
    public static final int CARD_NUM_CHANGE = 0x4;
    public static final int CARD_WAIT_READER = 0X5;
    public static final int CARD_WAIT_RECHARGE = 0X6;
    public WaitDialog waitDialog = null;
    public String auditOrderNo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tft_virtual_card_entity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initNfc();
        initDataFromIntent();


    }

    private native void initNfc();

    @Override
    public native void setupActivityComponent(@NonNull AppComponent appComponent);

    // starts the recharge on success, otherwise shows the returned message
    private void onUncompletedOrderChecked(CrbOmaImpl omaImpl, boolean isUncompleted, String msg) {
        if (isUncompleted) {
            mPresenter.startVirtualOrEntityCardRecharge(omaImpl, mCardNumber, mTn, mUnCompletedPosition);
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void setCardStatusUI(int status) {
        // Any other status leaves the prompt unchanged.
        switch (status) {
            case CARD_WAIT_READER:
                mTvCardWaitReaderAlert.setText(R.string.entity_card_wait_reader_alert);
                mIvCardWaitReaderImg.setImageResource(R.drawable.ic_entity_card_sticking);
                // The supported-card hint is shown only while waiting for a card.
                mTvCardSupportAlert.setVisibility(View.VISIBLE);
                break;

            case CARD_WAIT_RECHARGE:
                mTvCardWaitReaderAlert.setText(R.string.entity_card_sticked_alert);
                mIvCardWaitReaderImg.setImageResource(R.drawable.ic_entity_card_stick_success);
                mTvCardSupportAlert.setVisibility(View.GONE);
                break;
        }


    }


    private native boolean isAutoRechargeWithoutStick();

    private native void initDataFromIntent();

    private void setToolbarTitle() {
        // A resumed unfinished order gets the recharge title; a new one gets the charge title.
        if (mIsUnfinishOrder) {
            mCommonToolbar.setTitle(R.string.activity_recharge_title);
        } else {
            mCommonToolbar.setTitle(R.string.activity_charge_title);
        }
    }

    private native void goCardRechargeFragment();


    private native void goRechargeWithUnCompletedOrder(Intent intent);


    @Override
    public native void getEntityCardRCOrderSuccess(Order tftGetOrderTrade);

    @Override
    public native void getEntityCardRCOrderFail(String message);


    @Override
    public native void onNewIntent(Intent intent);

    @Override
    public void launchActivity(Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }

    @Override
    public native void killMyself();

    @Override
    public native void showCardRechargeResult(boolean isSuccess);

    @Override
    public void setCardBalance(int cardBalance) {
        mCardBalance = cardBalance;
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        // Only one error dialog is shown at a time; messages that arrive while it is open are
        // dropped.
        if (!CommonDialog.exists(getSupportFragmentManager())) {
            CommonDialog.newInstance()
                    .setIcon(CommonDialog.ICON_ERROR)
                    .setMessage(message)
                    .setConfirm(getString(R.string.common_confirm_txt))
                    .setOutsideCancel(false)
                    .setCancelClickListener(CommonDialog::dismiss)
                    .show(getSupportFragmentManager());
        }
    }


    @Override
    public native void showLoading();

    @Override
    public native void hideLoading();


    @Override
    public void onResume() {
        // A null adapter means no dispatch is registered and tags are not routed here.
        if (nfcAdapter != null) {
            // While this activity is in front, matching tags are delivered to it through
            // onNewIntent instead of being offered to other apps.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, FILTERS, TECH_LISTS);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (nfcAdapter != null) {
            // Pairs with onResume: dispatch is released before the activity leaves the foreground.
            nfcAdapter.disableForegroundDispatch(this);
        }
        super.onPause();
    }


}
