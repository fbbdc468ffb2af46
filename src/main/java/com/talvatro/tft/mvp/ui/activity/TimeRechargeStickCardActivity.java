/*
 * Handles an NFC card tap to recharge usage counts onto a physical card, then opens a student-card
 * or old-card result screen. initView records the running instance and initData prepares the NFC
 * pending intent, reads the intent extras and sets up TFTAppUtils with its applet helper. onResume
 * and onPause turn NFC foreground dispatch on and off, so a tapped tag arrives in onNewIntent.
 * There the card number is checked against the expected card, and beforeRechargeCount is refreshed
 * from the card. The Retrofit callback is registered before appletRechargeCount sends the request,
 * and the callback picks the next screen from the response status.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.SystemUtils;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.CardCountInfo;
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.card.cardinfo.CommonCard;
import com.mellebex.ext.nfctag.SmartCardNfcTag;
import com.mellebex.tsm.TFTAppUtils;
import com.mellebex.tsm.bean.BaseHeadRespInfo;
import com.mellebex.tsm.bean.se.APDURespInfo;
import com.mellebex.tsm.bean.se.AppletRechargeReqInfo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.dranomex.commonsdk.utils.LogUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/Tft/student/time/recharge/stick/card")
public class TimeRechargeStickCardActivity extends BaseAppActivity<IPresenter> {

    /**
     * Set in initView and cleared in onDestroy only while it still points at this object, so
     * destroying an older instance never clears a newer one.
     */
    public static TimeRechargeStickCardActivity instance = null;

    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;
    /**
     * Each inner array lists technologies a tag must all support, and the outer array is a list of
     * alternatives, so a tag with any one of IsoDep, NfcV or NfcF is dispatched here.
     */
    private static final String TECH_LISTS[][] = new String[][]{
            new String[]{IsoDep.class.getName()},
            new String[]{NfcV.class.getName()},
            new String[]{NfcF.class.getName()}};
    private static IntentFilter[] FILTERS;

    static {
        try {
            // The IntentFilter constructor that takes a MIME type declares a checked
            // MalformedMimeTypeException, so the static initializer must catch it.
            FILTERS = new IntentFilter[]{
                    new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED, "*/*")
            };
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Per-month counts sent as the recharge request body, rebuilt from the tapped card in
     * onNewIntent and then forwarded to the student result screen.
     */
    private ArrayList<CardCountInfo> beforeRechargeCount;
    private ArrayList<CardCountInfo> rechargeCount;
    private String cardType;

    /**
     * Defaults to 0 when the extra is absent, and is only forwarded to the student result screen.
     */
    private int rechargeCostMoney;
    private CardInfo mCardInfo;
    private String cardReviewRecordId;
    private QueryOrderResp orderInfo;

    private TFTAppUtils appUtils;
    private TFTAppUtils.AppAppletOperUtils appletOperaUtils;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private void initNfc() {
        // Returns null on devices without NFC, which is why onResume and onPause check it before
        // use.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // The PendingIntent relaunches this same activity with SINGLE_TOP, so a tag found through
        // foreground dispatch reaches onNewIntent of the running instance instead of starting a
        // new one.
        pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, this.getClass())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initNfc();
        getIntentData();

        appUtils = TFTAppUtils.getInstance();
        appUtils.initParam(getApplicationContext(), "https://tsm.example/apkp_new/");
        // AppAppletOperUtils is an inner class built on appUtils, so the header info that
        // onNewIntent later sets on appUtils applies to the applet requests.
        appletOperaUtils = appUtils.new AppAppletOperUtils();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setWhite(this);
        instance = this;
        return R.layout.activity_time_recharge_stick_card;
    }

    private void getIntentData() {
        if (getIntent() != null) {
            cardType = getIntent().getStringExtra("intent_entity_card_type");
            cardReviewRecordId = getIntent().getStringExtra("intent_card_review_id");
            mCardInfo = (CardInfo) getIntent().getSerializableExtra("intent_card_info");
            rechargeCostMoney = getIntent().getIntExtra("intent_time_recharge_cost_money", 0);
            beforeRechargeCount = getIntent().getParcelableArrayListExtra("intent_time_recharge_before_count");
            rechargeCount = getIntent().getParcelableArrayListExtra("intent_time_recharge_count");
            // The order info is read through getExtras rather than getSerializableExtra, and it is
            // passed on unchanged to both result screens.
            orderInfo = (QueryOrderResp) getIntent().getExtras().getSerializable("intent_create_time_order_info");
        }

        //打点
        if (cardType != null) {
            // Student cards log one visit event, and any other non-null type logs the old-card
            // event.
            if (cardType.equals("card_type_student")) {
                StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_VISIT_STICK_CARD);
            } else {
                StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_VISIT_STICK_CARD);
            }
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents that carry an NFC tag are handled, and other new intents are ignored.
        if (intent != null && intent.getParcelableExtra(NfcAdapter.EXTRA_TAG) != null) {
            SmartCardNfcTag smartCardNfcTag = SmartCardNfcTag.getInstance(intent);
            if (smartCardNfcTag == null) {
                showMessage("未查询到卡信息，请重新贴卡");
                return;
            }
            CardInfo nowCardInfo = CommonCard.getCardInfo(smartCardNfcTag);
            // The whole recharge runs only when both the expected and the tapped card numbers are
            // non-empty, so otherwise the tap does nothing.
            if (mCardInfo != null && !TextUtils.isEmpty(mCardInfo.getCardNum()) && (nowCardInfo != null && !TextUtils.isEmpty(nowCardInfo.getCardNum()))) {
                if (!mCardInfo.getCardNum().equals(nowCardInfo.getCardNum())) {
                    if (cardType != null) {
                        if (cardType.equals("card_type_student")) {
                            StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_STICK_CARD_CARD_NOT_MATCH);
                        } else {
                            StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_STICK_CARD_CARD_NOT_MATCH);
                        }
                    }
                    // The single button only dismisses the dialog, which leaves the screen waiting
                    // for the correct card to be tapped again.
                    CommonDialog.getInstance().setTitleText(getString(R.string.not_same_card))
                            .setPostiveText(getString(R.string.stick_card_again),
                                    DialogFragment::dismiss)
                            .setContentText(getString(R.string.please_stick_correct_card, mCardInfo.getCardNum()))
                            .show(getSupportFragmentManager());
                    return;
                }
                showLoading();
                if ("card_type_student".equals(cardType)) {//学生卡充次
                    // For a student card only the first entry is refreshed: findCount reads the
                    // card's count for that entry's month, so if the card holds 5 for that month
                    // the entry's count becomes "5", and with no matching month it becomes "0".
                    if (beforeRechargeCount == null || beforeRechargeCount.size() == 0) {
                        return;
                    }
                    int count = findCount(beforeRechargeCount.get(0).getCountDate(), nowCardInfo);
                    beforeRechargeCount.get(0).setCardCount(count + "");
                }
                if ("card_type_old".equals(cardType)) {
                    if (beforeRechargeCount == null) {
                        return;
                    }
                    // For an old card the list is rebuilt from every time balance on the card, and
                    // the month is zero-padded: month 7 gives "07" and month 12 stays "12".
                    beforeRechargeCount.clear();
                    for (CardInfo.TimeInfo.TimeBalance timeBalance : nowCardInfo.getTimeInfo().getTimeBalanceList()) {
                        int year = timeBalance.getYear();
                        int month = timeBalance.getMonth();
                        int count = timeBalance.getCount();
                        String monthStr = month > 9 ? month + "" : "0" + month;

                        CardCountInfo cardCountInfo = new CardCountInfo();
                        cardCountInfo.setCountDate(year + "-" + monthStr);
                        cardCountInfo.setCardCount(String.valueOf(count));
                        beforeRechargeCount.add(cardCountInfo);
                    }
                }
                // Without a cached user the recharge cannot be signed with msisdn, token and user
                // id, so the app goes to login and this screen closes.
                User localUserInfo = UserCacheImpl.getInstance().getUser(this);
                if (localUserInfo == null) {
                    ARouter.getInstance().build("/Tft/newLogin").navigation();
                    finish();
                    return;
                }
                appUtils.setHeaderInfo(localUserInfo.getMsisdn(),
                        localUserInfo.getToken(),
                        localUserInfo.getUserId());
                // The second parameter is the device SIM's ICCID, read through SystemUtils.
                appletOperaUtils.setTsmBaseParameter("D156000015CCECB8AECDA8BFA8", SystemUtils.getICCID(this),
                        null);
                appletOperaUtils.setSmartCard(smartCardNfcTag);
                // The callback is registered before appletRechargeCount is called, because the
                // request's result is delivered only through this callback.
                appletOperaUtils.registerCallback(new Callback<BaseHeadRespInfo<APDURespInfo>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseHeadRespInfo<APDURespInfo>> call,
                                           @NonNull Response<BaseHeadRespInfo<APDURespInfo>> response) {
                        BaseHeadRespInfo<APDURespInfo> respInfo = response.body();
                        // An empty body shows a retry message and keeps this screen open, so the
                        // user can tap the card again.
                        if (respInfo == null) {
                            hideLoading();
                            showMessage(getString(R.string.recharge_time_fail_retry_later));
                            return;
                        }
                        LogUtils.logDebug("TAG_TIME_RECHARGE", " >>> 圈存信息："
                                + respInfo.toString());
                        // Status 0 means success, statuses 1 to 4 open the failure result screen,
                        // and any other status shows the server message, or a generic one, and
                        // stays here.
                        switch (respInfo.getStatus()) {
                            case 0:
                                // The card is read again from the same tap to get the balances
                                // after the recharge, and the success event is posted only if that
                                // read works. Otherwise the card info read before the recharge is
                                // passed on.
                                SmartCardNfcTag smartCardNfcTag = SmartCardNfcTag.getInstance(intent);
                                CardInfo rechargeAfterCardInfo = nowCardInfo;
                                if (smartCardNfcTag != null) {
                                    rechargeAfterCardInfo = CommonCard.getCardInfo(smartCardNfcTag);
                                    Message message = new Message();
                                    message.obj = rechargeAfterCardInfo;
                                    EventBus.getDefault().post(message,
                                            "event_tag_entity_card_time_charge_success");
                                }
                                // The student result gets the cost and the before-recharge counts.
                                // The old-card result gets the card info after the recharge and
                                // the recharge counts.
                                if (cardType.equals("card_type_student")) {
                                    ARouter.getInstance().build("/Tft/time/recharge/result/student")
                                            .withBoolean("intent_time_recharge_success", true)
                                            .withString("intent_card_review_id", cardReviewRecordId)
                                            .withInt("intent_time_recharge_cost_money", rechargeCostMoney)
                                            .withSerializable("intent_create_time_order_info", orderInfo)
                                            .withParcelableArrayList("intent_time_recharge_before_count", beforeRechargeCount)
                                            .navigation();
                                } else {
                                    ARouter.getInstance().build("/Tft/time/recharge/result/old")
                                            .withBoolean("intent_time_recharge_success", true)
                                            .withString("intent_card_review_id", cardReviewRecordId)
                                            .withSerializable("intent_create_time_order_info", orderInfo)
                                            .withSerializable("intent_card_info", rechargeAfterCardInfo)
                                            .withParcelableArrayList("intent_time_recharge_count", rechargeCount)
                                            .navigation();
                                }
                                finish();
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                // goRechargeFail opens the failure screen without finishing this
                                // activity, so it stays in the back stack.
                                goRechargeFail();
                                break;
                            default:
                                String failMessage = respInfo.getMessage();
                                showMessage(TextUtils.isEmpty(failMessage) ?
                                        getString(R.string.recharge_time_fail_retry_later) : failMessage);
                                break;
                        }
                        hideLoading();
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseHeadRespInfo<APDURespInfo>> call,
                                          @NonNull Throwable t) {
                        hideLoading();
                        goRechargeFail();
                    }

                });
                // These checks come after the callback is registered, and they stop without
                // sending a request when there are no counts or no card type.
                if (beforeRechargeCount == null || beforeRechargeCount.size() == 0) {
                    hideLoading();
                    return;
                }
                if (cardType == null) {
                    hideLoading();
                    return;
                }
                String balance;
                // Student cards report the card balance, while old cards report the balance held
                // in the card's time info.
                if (cardType.equals("card_type_student")) {//学生卡充次
                    balance = nowCardInfo.getCardBalance() + "";
                } else {
                    balance = nowCardInfo.getTimeInfo().getCardBalance() + "";//老年卡圈存
                }
                String onLineTN = "";
                // When there is no order or its online transaction number is empty, an empty
                // string is sent.
                if (orderInfo != null && !TextUtils.isEmpty(orderInfo.onLineTN)) {
                    onLineTN = orderInfo.onLineTN;
                }
                List<AppletRechargeReqInfo.CardCountInfo> cardCount = new ArrayList<>();
                for (CardCountInfo cardCountInfo : beforeRechargeCount) {
                    AppletRechargeReqInfo.CardCountInfo nowCardCountInfo = new AppletRechargeReqInfo.CardCountInfo();
                    nowCardCountInfo.countDate = cardCountInfo.getCountDate();
                    // Each stored count must be a decimal integer string, because it is converted
                    // with Integer.parseInt before it goes into the request.
                    nowCardCountInfo.cardCount = Integer.parseInt(cardCountInfo.getCardCount());
                    cardCount.add(nowCardCountInfo);
                }
                LogUtils.logDebug("TAG_TIME_RECHARGE", " >>> 充次信息：\nCardNum: " +
                        nowCardInfo.getCardNum() + "\n" +
                        "onLineTN: " + onLineTN + "\n" +
                        "CardBalance: " + balance + "\n" +
                        "充次月份: " + beforeRechargeCount.toString() + "\n");

                // Sends the recharge through the registered smart card tag, and the outcome comes
                // back asynchronously in the callback above.
                appletOperaUtils.appletRechargeCount(nowCardInfo.getCardNum(),
                        onLineTN,
                        balance,
                        cardCount);
            }
        }
    }

    /**
     * Opens the failure result screen for the card type, passing only the success flag false and
     * the review record id.
     */
    private void goRechargeFail() {
        if (cardType.equals("card_type_student")) {
            ARouter.getInstance().build("/Tft/time/recharge/result/student")
                    .withBoolean("intent_time_recharge_success", false)
                    .withString("intent_card_review_id", cardReviewRecordId)
                    .navigation();
        } else {
            ARouter.getInstance().build("/Tft/time/recharge/result/old")
                    .withBoolean("intent_time_recharge_success", false)
                    .withString("intent_card_review_id", cardReviewRecordId)
                    .navigation();
        }
    }

    // countDate has the form "year-month"
    private int findCount(String countDate, CardInfo cardInfo) {
        // Both parts are parsed as integers, so "07" and "7" match the same month, since the loop
        // below compares them with int equality.
        int year = Integer.parseInt(countDate.split("-")[0]);
        int month = Integer.parseInt(countDate.split("-")[1]);
        // A null card, or a year or month of 0, gives a count of 0 without reading any balances.
        if (cardInfo == null || (year == 0 || month == 0)) {
            return 0;
        }
        for (CardInfo.TimeInfo.TimeBalance timeBalance : cardInfo.getTimeInfo().getTimeBalanceList()) {
            if (timeBalance.getYear() == year && timeBalance.getMonth() == month) {
                return timeBalance.getCount();
            }
        }
        // When no balance on the card has the same year and month, the count is 0.
        return 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            // Foreground dispatch must be turned off before the activity leaves the foreground,
            // and it is turned on again in onResume.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // When this activity is in the foreground, a matching tag is delivered to it ahead of
            // other apps, through the pending intent and onNewIntent.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, FILTERS, TECH_LISTS);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
