/*
 * Drives recharging a transit card, from choosing an amount to writing a paid order onto the card.
 * Entry with the unfinished-order flag goes straight to loading. Otherwise the amount fragment is
 * shown, and once the presenter reports the order created, the same loading path runs with the new
 * trading number. Loading goes through the presenter in one of three ways: directly per wallet
 * type, over the SIM's OMA channel, or, for a physical card, on the next NFC tap caught by
 * foreground dispatch and delivered to onNewIntent. The presenter reports back through this view's
 * callbacks, ending in showCardRechargeResult.
 */
package com.talvatro.tft.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerCardComponent;
import com.talvatro.tft.di.module.CardModule;
import com.talvatro.tft.mvp.contract.CardContract;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.presenter.EntityCardRechargePresent;
import com.talvatro.tft.mvp.ui.fragment.EntityRechargeCCFragment;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.mellebex.card.bean.CardInfoGather;
import com.mellebex.ext.nfctag.SmartCardNfcTag;
import com.mellebex.ext.oma.CrbOmaImpl;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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
     * Each inner array is one alternative, so a tag offering any one of IsoDep, NfcV or NfcF is
     * dispatched here.
     */
    public static String[][] TECH_LISTS = {
            {IsoDep.class.getName()},
            {NfcV.class.getName()},
            {NfcF.class.getName()}};
    public static IntentFilter[] FILTERS;

    static {
        // The MIME-type constructor declares a checked exception, which a static initializer has
        // to catch.
        try {
            FILTERS = new IntentFilter[]{
                    new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED, "*/*")};
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }
    }

    /**
     * -1 marks an amount, funds channel or list position that was not supplied.
     */
    private int mAmount = -1;
    private int mFundsChannel = -1;
    private int mUnCompletedPosition = -1;
    /**
     * Set from the card's applet number, then replaced by any non-empty card number carried with a
     * paid order.
     */
    private String mCardNumber;
    /**
     * Trading number of the paid order; while it is null or empty, card taps start nothing.
     */
    private String mTn;
    /**
     * True once a paid order is being loaded; it decides the toolbar title and whether taps act.
     */
    private boolean mIsUnfinishOrder;
    /**
     * Balance read with the card; showCardRechargeResult adds the recharged amount to it.
     */
    private int mCardBalance;
    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;
    private Intent nfcIntent;
    /**
     * Wallet or SIM type code from the intent. It is -1 when absent, which counts as a physical
     * card.
     */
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
    public static final int CARD_NUM_CHANGE = 0x4;
    /**
     * Status codes for setCardStatusUI: waiting for a tap, or card detected.
     */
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

    private void initNfc() {
        // Null on a phone without NFC; onResume and onPause check for that.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // SINGLE_TOP brings each tap back to this screen through onNewIntent. The system fills
        // the tag into the intent, so it must stay mutable.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
        pendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), flags);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the card component around this view and fills mPresenter, which each later
        // loading step calls.
        DaggerCardComponent.builder()
                .appComponent(appComponent)
                .cardModule(new CardModule(this))
                .build()
                .inject(this);
    }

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
        // Any other status leaves the card area unchanged.
        switch (status) {
            case CARD_WAIT_READER:
                mTvCardWaitReaderAlert.setText(R.string.entity_card_wait_reader_alert);
                mIvCardWaitReaderImg.setImageResource(R.drawable.ic_entity_card_sticking);
                mTvCardSupportAlert.setVisibility(View.VISIBLE);
                break;

            case CARD_WAIT_RECHARGE:
                mTvCardWaitReaderAlert.setText(R.string.entity_card_sticked_alert);
                mIvCardWaitReaderImg.setImageResource(R.drawable.ic_entity_card_stick_success);
                mTvCardSupportAlert.setVisibility(View.GONE);
                break;
        }


    }


    /**
     * Wallet cards (Huawei 28, Xiaomi 37, OPPO 104, vivo 108) and SIM cards (telecom 1, mobile
     * 29, unicom 111) are recharged in the phone; a physical card has to be held to it.
     */
    private boolean isAutoRechargeWithoutStick() {
        // Example: type 37 returns true and loads in the phone; the default -1 returns false and
        // waits for a tap.
        switch (cardRechargeType) {
            case 1:
            case 28:
            case 29:
            case 37:
            case 104:
            case 108:
            case 111:
                return true;
            default:
                return false;
        }
    }

    private void initDataFromIntent() {
        Intent intent = getIntent();
        // The type code, the card gather, the audit order number and the paid-order flag are read
        // here; the rest of an order's data is read in goRechargeWithUnCompletedOrder.
        cardRechargeType = intent.getIntExtra(CARD_RECHARGE_TYPE_KEY, cardRechargeTypeDefaultValue);
        // Without the gather the balance stays 0, and the card number stays null unless a paid
        // order brings one.
        cardInfoGather = (CardInfoGather) intent.getSerializableExtra(CARD_GATHER_INFO_KEY);
        auditOrderNo = intent.getStringExtra("auditOrderNo");
        mIsUnfinishOrder = intent.getBooleanExtra(IS_UNCOMPLETED_ORDER, false);
        if (cardInfoGather != null) {
            mCardBalance = cardInfoGather.getCardBalance();
            if (cardInfoGather.getPublicBasicInfo() != null) {
                mCardNumber = cardInfoGather.getPublicBasicInfo().getAppletNo();
            }
        }
        setToolbarTitle();
        // An order already paid goes straight to loading it onto the card; otherwise the amount
        // is chosen first.
        if (mIsUnfinishOrder) {
            goRechargeWithUnCompletedOrder(intent);
        } else {
            goCardRechargeFragment();
        }
    }

    private void setToolbarTitle() {
        // The title tells a resumed paid order apart from a new charge.
        if (mIsUnfinishOrder) {
            mCommonToolbar.setTitle(R.string.activity_recharge_title);
        } else {
            mCommonToolbar.setTitle(R.string.activity_charge_title);
        }
    }

    /**
     * The amount and payment page (EntityRechargeCCFragment), which reads the card from this
     * screen.
     */
    private void goCardRechargeFragment() {
        mLlNoStickCard.setVisibility(View.GONE);
        // replace swaps out whatever is in fl_content, so repeated calls keep a single amount
        // page.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, EntityRechargeCCFragment.getInstance())
                .commit();
    }


    /**
     * A paid order (from the amount page, or an unfinished one) is loaded onto the card: in the
     * phone for wallet and SIM cards, on the next tap for a physical card.
     */
    private void goRechargeWithUnCompletedOrder(Intent intent) {
        mFundsChannel = intent.getIntExtra(UNCOMPLETED_FUNDS_CHANNEL, -1);
        // Missing extras leave -1, and a missing trading number leaves mTn null.
        mAmount = intent.getIntExtra(UNCOMPLETED_AMOUNT, -1);
        mTn = intent.getStringExtra(UNCOMPLETED_TRADING_NUMBER);
        String cardNumber = intent.getStringExtra(UNCOMPLETED_CARD_NUMBER);
        if (!TextUtils.isEmpty(cardNumber)) {
            mCardNumber = cardNumber;
        }
        // Passed through unchanged to the presenter and the result page.
        mUnCompletedPosition = intent.getIntExtra(IS_UNCOMPLETED_POSITION, -1);
        // The amount page is removed, so only the card-waiting layout remains on screen.
        Fragment amountPage = getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (amountPage != null) {
            getSupportFragmentManager().beginTransaction().remove(amountPage).commit();
        }
        mLlNoStickCard.setVisibility(View.VISIBLE);
        // Physical cards stop here and show the tap prompt; loading starts in onNewIntent.
        if (!isAutoRechargeWithoutStick()) {
            setCardStatusUI(CARD_WAIT_READER);
            return;
        }
        // Each wallet type has its own presenter call; the SIM codes 1, 29 and 111 fall to the
        // default branch.
        switch (cardRechargeType) {
            case 28:
                mPresenter.startHuaweiCardRecharge(mTn, 0);
                break;
            case 37:
                mPresenter.startXiaomiCardRecharge(mTn, mCardNumber);
                break;
            case 104:
                mPresenter.startOppoCardRecharge(mTn, mCardNumber);
                break;
            case 108:
                mPresenter.startVivoCardRecharge(mTn, mCardNumber);
                break;
            default:
                // SIM cards: the card is reached through the SIM's OMA channel.
                CrbOmaImpl omaImpl = CrbOmaImpl.getInstance(this);
                try {
                    // OMA setup is asynchronous, and its callback decides whether loading starts.
                    omaImpl.init((isSuccess, msg) -> onUncompletedOrderChecked(omaImpl, isSuccess, msg));
                } catch (Throwable t) {
                    // Any Throwable from OMA setup ends in this dialog instead of ending the
                    // screen.
                    showMessage("OMA初始化异常");
                }
                break;
        }
    }


    @Override
    public void getEntityCardRCOrderSuccess(Order tftGetOrderTrade) {
        mIsUnfinishOrder = true;
        // Re-enters the paid-order path with a fresh intent carrying the new trading number and
        // funds channel. The amount and card number are the values already held here.
        goRechargeWithUnCompletedOrder(new Intent()
                .putExtra(UNCOMPLETED_TRADING_NUMBER, tftGetOrderTrade.getOnLineTN())
                .putExtra(UNCOMPLETED_AMOUNT, mAmount)
                .putExtra(UNCOMPLETED_CARD_NUMBER, mCardNumber)
                .putExtra(UNCOMPLETED_FUNDS_CHANNEL, tftGetOrderTrade.getFundsChannel()));
    }

    @Override
    public void getEntityCardRCOrderFail(String message) {
        showMessage(message);
    }


    /**
     * Two kinds of new intents reach this single-top screen: the paid order from the amount page,
     * and card taps.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The paid-order flag is checked first, so such an intent is never treated as a tap.
        if (intent.getBooleanExtra(IS_UNCOMPLETED_ORDER, false)) {
            mIsUnfinishOrder = true;
            setToolbarTitle();
            goRechargeWithUnCompletedOrder(intent);
            return;
        }
        // Intents with neither the flag nor a tag are ignored.
        if (intent.getParcelableExtra(NfcAdapter.EXTRA_TAG) == null) {
            return;
        }
        // The last tap is kept even when no order is ready.
        nfcIntent = intent;
        // A tap before an order is paid does nothing.
        if (mIsUnfinishOrder && !TextUtils.isEmpty(mTn)) {
            // Each tap while an order is pending starts a load attempt on that tag.
            mPresenter.startVirtualOrEntityCardRecharge(SmartCardNfcTag.getInstance(nfcIntent), mCardNumber, mTn, mUnCompletedPosition);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        checkNotNull(intent);
        // checkNotNull throws on a null intent before anything is started.
        ArmsUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showCardRechargeResult(boolean isSuccess) {
        hideLoading();
        // Example: with balance 1000 and amount 500, success gives 1500, while failure, or an
        // amount of -1, keeps 1000.
        int balance = isSuccess && mAmount > 0 ? mCardBalance + mAmount : mCardBalance;
        // The result route receives the outcome, card, order and type data. The pay time is the
        // local clock when the result arrives, not the order's own time.
        ARouter.getInstance().build("/Main/EntityCardRechargeSuccess")
                .withBoolean(ENTITY_CARD_RECHARGE_STATE, isSuccess)
                .withString(ENTITY_CARD_RECHARGE_CARD_NUMBER, mCardNumber)
                .withInt(ENTITY_CARD_RECHARGE_CURRENT_BALANCE, balance)
                .withString(ENTITY_CARD_RECHARGE_ORDER_NUMBER, mTn)
                .withInt(ENTITY_CARD_RECHARGE_AMOUNT, mAmount)
                .withString(ENTITY_CARD_RECHARGE_PAY_TIME,
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()))
                .withInt(ENTITY_CARD_RECHARGE_FUNDS_CHANNEL, mFundsChannel)
                .withInt(IS_UNCOMPLETED_POSITION, mUnCompletedPosition)
                .withInt(CARD_RECHARGE_TYPE_KEY, cardRechargeType)
                .withSerializable("entity_recharge_cardinfogather", cardInfoGather)
                .navigation(this);
        // Closed after routing, so going back from the result page doesn't return to a finished
        // order.
        killMyself();
    }

    @Override
    public void setCardBalance(int cardBalance) {
        // Replaces the balance taken from the intent; the result page's balance is computed from
        // this value.
        mCardBalance = cardBalance;
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        // While a dialog is up, further messages are dropped, so only the first error is shown,
        // and its cancel only closes it.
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
    public void showLoading() {
        // One wait dialog is created lazily and reused for every load.
        if (waitDialog == null) {
            waitDialog = WaitDialog.newInstance(false);
        }
        waitDialog.show(this);
    }

    @Override
    public void hideLoading() {
        // Does nothing if loading was never shown.
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
    }


    @Override
    public void onResume() {
        // Without NFC hardware both hooks skip dispatch; with it, taps reach this screen only
        // while it is in front.
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, FILTERS, TECH_LISTS);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Dispatch has to be disabled before the activity pauses, hence before super.onPause.
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
        super.onPause();
    }


}
