/*
 * Runs a card-tap screen for four card operations. The operation is chosen by the "activity_from"
 * extra. Each NFC tap reaches setNfcListen, which routes it by the page status. In FIRST_IN the
 * tap reads the card info and, depending on the operation, prechecks a bind, opens the payment
 * password page or asks to reactivate. onActivityResult stores the password page's bind or unbind
 * answer and changes the status, so the next tap writes that answer's APDU list to the card. The
 * contract callbacks then confirm with the card's responses, show the outcome and return to the
 * card list or post a status event.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerDigitCardNfcComponent;
import com.talvatro.tft.mvp.contract.DigitCardNfcContract;
import com.talvatro.tft.mvp.model.entity.BindDigitCardPrecheckResp;
import com.talvatro.tft.mvp.model.entity.BindDigitCardResp;
import com.talvatro.tft.mvp.model.entity.UnbindDigitCardResp;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.presenter.DigitCardNfcPresenter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.mellebex.card.bean.DigitCardInfo;
import com.mellebex.tsm.bean.se.Rapdu;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

/**
 * Shows the card tap prompt for binding, unbinding, reporting lost or reactivating a co-branded
 * hardware wallet card. The first tap takes the step of mActivityFrom; later taps are routed by
 * mCurrentPageStatus.
 */
@Route(path = "/Tft/digitCardNFC")
public class DigitCardNfcActivity extends BaseNfcMonitorActivity<DigitCardNfcPresenter> implements DigitCardNfcContract.View {
    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    @BindView(R.id.tv_digit_card_nfc_tip)
    public TextView tvNfcTip;
    /**
     * Non-null only while a wait dialog is shown. showLoading creates one only when this is null,
     * so repeated calls never stack dialogs. hideLoading clears it so the next call shows a new
     * one.
     */
    public WaitDialog mLoading;

    //页面业务类型
    private ActivityFrom mActivityFrom;
    //卡号
    private String mCardNum;
    //绑卡订单号（解绑、挂失、激活）
    private String mOrderId;
    /**
     * Request codes for the password page. onActivityResult uses them to tell the bind answer
     * (1001) from the unbind answer (1002), and it ignores any other code.
     */
    private final int REQUEST_BIND_CARD = 1001;
    private final int REQUEST_UNBIND_CARD = 1002;
    /**
     * Card info read on the first tap, or null if the adapter returned none. The bind dialog's
     * positive button reads it again when clicked.
     */
    private DigitCardInfo digitCardInfo;
    /**
     * Set only in onActivityResult, from the bind answer. setNfcListen reads its apduList and
     * getActivateResult reads its orderId once the status is TO_BIND_CARD.
     */
    private BindDigitCardResp mBindDigitCardResp;
    /**
     * Set only in onActivityResult, from the unbind answer. setNfcListen reads its apduList and
     * getUnactivateResult reads its orderId in TO_UNBIND_CARD.
     */
    private UnbindDigitCardResp mUnbindDigitCardResp;
    //当前页面状态
    private PageStatus mCurrentPageStatus;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_digit_card_nfc;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If the extra is missing this stays null, and the requireNonNull in the switch below then
        // throws NullPointerException out of initData.
        mActivityFrom = (ActivityFrom) getIntent().getSerializableExtra("activity_from");
        mCardNum = getIntent().getStringExtra("card_num");
        mOrderId = getIntent().getStringExtra("order_id");
        // Every visit starts in FIRST_IN. Only onActivityResult moves the page into a bind or
        // unbind state.
        mCurrentPageStatus = PageStatus.FIRST_IN;

        String title = "";
        String tip = "";
        // Only the title and tip are set here. The first tap takes the step of the mode, later
        // taps follow the page status.
        switch (Objects.requireNonNull(mActivityFrom)) {
            case CARD_BIND:
                title = "绑定联名硬件钱包";
                tip = "绑定前需检查卡片\n请贴卡";
                break;
            case CARD_UNBIND:
                title = "解绑联名硬件钱包";
                tip = "解绑前需检查卡片\n请贴卡";
                break;
            case CARD_LOSE:
                title = "挂失联名硬件钱包";
                tip = "挂失前需检查卡片\n请贴卡";
                break;
            case CARD_LOSE_ACTIVATE:
                title = "激活联名硬件钱包";
                tip = "请贴卡进行激活卡片";
                break;
        }
        mCommonToolbar.setTitle(title);
        tvNfcTip.setText(tip);
    }

    @Override
    public void showLoading() {
        if (mLoading == null) {
            mLoading = WaitDialog.getInstance();
            mLoading.show(this);
        }
    }

    @Override
    public void hideLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
            mLoading = null;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText(message)
                .show(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDigitCardNfcComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 激活结果提示，确认后通知卡片状态变更
     *
     * @param cardSn 卡片状态
     */
    @Override
    public void reActivate(String cardSn) {
        // The value passed in becomes the payload of the status event once the user confirms. When
        // the bind branch of handleFirstInNfcIntent calls this, that value is the card's empty
        // number.
        CommonDialog.getInstance()
                .setPostiveText("确定", dialog -> postCardStatusChanged(cardSn, dialog))
                .setContentText("激活成功")
                .show(this);
    }

    // 根据页面状态处理贴卡
    @Override
    public void setNfcListen(Intent intent) {
        // The status changes only in onActivityResult, so every tap before a successful password
        // step takes the FIRST_IN path.
        switch (mCurrentPageStatus) {
            case FIRST_IN:
                handleFirstInNfcIntent(intent);
                break;
            case TO_BIND_CARD:
                //获取绑定确认
                mPresenter.writeCardWithApdu(intent, mBindDigitCardResp.apduList, true);
                break;
            case TO_UNBIND_CARD:
                //获取解绑确认
                mPresenter.writeCardWithApdu(intent, mUnbindDigitCardResp.apduList, false);
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The first tap takes the step of the mode: unbinding asks to go on to the payment password,
     * reporting lost goes to the payment password at once, reactivating asks to reactivate. During
     * a bind, a card whose number is empty goes to the reactivation prompt instead of binding. If
     * no card info is read, cardSn is "" and the flow takes the bind branch.
     */
    private void handleFirstInNfcIntent(Intent intent) {
        // nfcAdapter comes from the base class. A null result is handled: cardSn becomes an empty
        // string, and the unbind, lose and reactivate paths pass it on unchanged.
        digitCardInfo = nfcAdapter.getDigitCardInfo();
        String cardSn = digitCardInfo != null ? digitCardInfo.getCardNum() : "";
        if (mActivityFrom == ActivityFrom.CARD_UNBIND) {
            CommonDialog.getInstance()
                    .setPostiveText("解绑", dialog -> openUnbindPasswordPage(cardSn, mOrderId, dialog))
                    .setNegativeText("取消", DialogFragment::dismiss)
                    .setContentText("确定解绑该联名硬件钱包?")
                    .show(this);
        } else if (mActivityFrom == ActivityFrom.CARD_LOSE) {
            // Reporting lost shows no dialog, and openLosePasswordPage closes this page.
            openLosePasswordPage(cardSn, mOrderId);
        } else if (mActivityFrom == ActivityFrom.CARD_LOSE_ACTIVATE) {
            CommonDialog.getInstance()
                    .setPostiveText("激活", dialog -> reactivateCardConfirmed(cardSn, mOrderId, dialog))
                    .setNegativeText("取消", DialogFragment::dismiss)
                    .setContentText("确定激活该联名硬件钱包?")
                    .show(this);
        } else if (mActivityFrom == ActivityFrom.CARD_BIND && (digitCardInfo != null && TextUtils.isEmpty(digitCardInfo.getCardNum()))) {
            reActivate(cardSn);
        } else {
            if (mCurrentPageStatus == PageStatus.TO_BIND_CARD) {
                return;
            }
            try {
                // The page stays in FIRST_IN until the password step returns the bind answer, so a
                // later tap checks the card again. If the call throws, the page closes.
                //获取确认绑定卡信息
                mPresenter.precheckBindCard(cardSn, digitCardInfo != null ? digitCardInfo.cardOrganCode : "");
            } catch (Exception e) {
                killMyself();
            }
        }
    }

    // 绑定完成，确认后返回卡片列表
    @Override
    public void getBindCardConfirm() {
        // The dialog's only button finishes this page through returnToCardListAfterBind.
        CommonDialog.getInstance()
                .setPostiveText("确定", this::returnToCardListAfterBind)
                .setContentText("绑定成功")
                .show(this);
    }

    @Override
    public void getActivateResult(boolean result, List<Rapdu> rapduList) {
        // On success the order id comes from the bind answer stored in onActivityResult, not from
        // the mOrderId extra.
        if (result) {
            mPresenter.bindCardConfirm(mBindDigitCardResp.orderId, rapduList);
        } else {
            showMessage("绑定失败，请稍后再试");
        }
    }

    @Override
    public void precheckBindCard(BaseJson<BindDigitCardPrecheckResp> response) {
        // Status 0 offers to bind and opens the password page for a result. Status 3 opens the
        // trips page. Status 4 shows the server message and, on confirm, wires the sign entry. Any
        // other status only shows the message.
        switch (response.getStatus()) {
            case 0: {
                // The same bankShortName fills both %s slots.
                String contentText = String.format("此为%s数币硬件钱包,请问是否绑定现有%s数币钱包支付?", response.getData().bankShortName, response.getData().bankShortName);
                CommonDialog.getInstance()
                        .setPostiveText("绑定", dialog -> {
                                    // Reads the card number and organ code from digitCardInfo at
                                    // click time, not from the cardSn computed on the tap. The
                                    // answer returns to onActivityResult under REQUEST_BIND_CARD.
                                    ARouter.getInstance()
                                            .build("/Tft/newSetTpOldPwd")
                                            .withString("card_num", digitCardInfo.getCardNum())
                                            .withString("card_organ_code", digitCardInfo.cardOrganCode)
                                            .withSerializable("activity_from", VerifyPayPwdActivity.ActivityFrom.BIND_DIGIT_CARD)
                                            .navigation(this, REQUEST_BIND_CARD);
                                    dialog.dismiss();
                                }
                        )
                        .setNegativeText("取消绑定", DialogFragment::dismiss)
                        .setContentText(contentText)
                        .show(this);
            }
            break;
            case 3:
                // Opens the trips page without closing this one.
                ARouter.getInstance()
                        .build("/Tft/MyTrips")
                        .navigation();
                break;
            case 4:
                CommonDialog.getInstance()
                        .setPostiveText("绑定", dialog -> {
                                    // The tip's click listener is set and the dialog is
                                    // dismissed.
                                    showProtocolFragment(response.getData());
                                    dialog.dismiss();
                                }
                        )
                        .setNegativeText("取消绑定", DialogFragment::dismiss)
                        .setContentText(response.getMessage())
                        .show(this);
                break;
            default:
                showMessage(response.getMessage());
        }

    }

    // 展示数币钱包签约入口，点击后跳转签约
    private void showProtocolFragment(BindDigitCardPrecheckResp precheckResp) {
        // Nothing is shown here. The bank short name is only held by the tip's click listener, and
        // a later status-4 answer replaces that listener.
        String payType = precheckResp.bankShortName;
        tvNfcTip.setOnClickListener(view -> openDcepSign(payType, view));
    }

    /**
     * 返回卡片列表并刷新
     *
     * @param dialog
     */
    public void returnToCardListAfterBind(CommonDialog dialog) {
        // finish() follows the navigation, so back does not return to the tap prompt.
        ARouter.getInstance()
                .build("/Tft/digitCardList")
                .withBoolean("refresh", true)
                .navigation();
        finish();
    }

    // 解绑完成，确认后返回卡片列表
    @Override
    public void getUnbindCardConfirm() {
        CommonDialog.getInstance()
                .setPostiveText("确定", this::returnToCardListAfterUnbind)
                .setContentText("解绑成功")
                .show(this);
    }

    @Override
    public void getUnactivateResult(boolean result, List<Rapdu> rapduList) {
        if (result) {
            // The order id comes from the unbind answer stored in onActivityResult, not from the
            // mOrderId extra.
            mPresenter.unbindCardConfirm(mUnbindDigitCardResp.orderId, rapduList);
        } else {
            showMessage("解绑失败，请稍后再试");
        }
    }

    public void returnToCardListAfterUnbind(CommonDialog dialog) {
        // Same route and flag as returnToCardListAfterBind, then this page finishes.
        ARouter.getInstance()
                .build("/Tft/digitCardList")
                .withBoolean("refresh", true)
                .navigation();
        finish();
    }

    /**
     * 跳转到支付密码页进行解绑
     *
     * @param cardSn
     * @param orderId
     * @param dialog
     */
    public void openUnbindPasswordPage(String cardSn, String orderId, CommonDialog dialog) {
        // Sends cardSn, which is empty when no card info was read, and the order id from the
        // launching intent. The answer comes back under REQUEST_UNBIND_CARD.
        ARouter.getInstance()
                .build("/Tft/newSetTpOldPwd")
                .withString("card_num", cardSn)
                .withString("order_id", orderId)
                .withSerializable("activity_from", VerifyPayPwdActivity.ActivityFrom.UNBIND_DIGITAL_CARD)
                .navigation(this, REQUEST_UNBIND_CARD);
        dialog.dismiss();
    }

    /**
     * 跳转到支付密码页进行挂失。挂失结果（RESULT_OK）越过本页直接返回打开本页的详情页
     *
     * @param cardSn
     * @param orderId
     */
    public void openLosePasswordPage(String cardSn, String orderId) {
        // FLAG_ACTIVITY_FORWARD_RESULT hands the password page's result to whoever started this
        // activity. Android rejects that flag together with a request code, so navigation here
        // passes none.
        ARouter.getInstance()
                .build("/Tft/newSetTpOldPwd")
                .withString("card_num", cardSn)
                .withString("order_id", orderId)
                .withSerializable("activity_from", VerifyPayPwdActivity.ActivityFrom.LOSE_DIGITAL_CARD)
                .withFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                .navigation(this);
        // This page finishes at once because it no longer gets the result, and its status never
        // leaves FIRST_IN on this path.
        finish();
    }

    /**
     * 再次激活
     *
     * @param cardSn
     * @param orderId
     * @param dialog
     */
    public void reactivateCardConfirmed(String cardSn, String orderId, CommonDialog dialog) {
        mPresenter.reActivateCard(cardSn, orderId);
        dialog.dismiss();
    }

    /**
     * 中转激活成功得到卡状态的event
     *
     * @param cardStatus
     * @param dialog
     */
    public void postCardStatusChanged(String cardStatus, CommonDialog dialog) {
        // Message.obtain takes a pooled Message. The tag string picks the subscribers on the
        // simple EventBus, what is fixed at 1, and obj carries the value given to reActivate. The
        // page finishes right after posting.
        Message message = Message.obtain();
        message.what = 1;
        message.obj = cardStatus;
        EventBus.getDefault().post(message, "event_tag_digit_card_status_changed");
        finish();
    }

    public void openDcepSign(String cardSn, View view) {
        // The first parameter receives the bank short name from showProtocolFragment and is sent
        // as the pay type extra.
        ARouter.getInstance()
                .build("/Tft/dcepSign")
                .withString("EXTRA_QUICK_PAY_PAY_TYPE", cardSn)
                .navigation(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed password step leaves the status in FIRST_IN. The next tap then
        // starts over with the precheck or the operation's dialog.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (data == null)
            return;
        switch (requestCode) {
            case REQUEST_BIND_CARD:
                // From here on setNfcListen no longer reads card info; each tap writes the stored
                // APDU list.
                mCurrentPageStatus = PageStatus.TO_BIND_CARD;
                mBindDigitCardResp = (BindDigitCardResp) data.getSerializableExtra("bind_digit_card_resp");
                tvNfcTip.setText("请贴卡进行卡片绑定");
                break;
            case REQUEST_UNBIND_CARD:
                mCurrentPageStatus = PageStatus.TO_UNBIND_CARD;
                mUnbindDigitCardResp = (UnbindDigitCardResp) data.getSerializableExtra("unbind_digit_card_resp");
                tvNfcTip.setText("请贴卡进行卡片解绑");
                break;
            default:
                break;
        }
    }

    //页面3个状态,初始,点绑定按钮,点解绑按钮
    public enum PageStatus {
        /**
         * initData sets FIRST_IN. TO_BIND_CARD and TO_UNBIND_CARD are reached only from
         * onActivityResult, and nothing moves the page back to FIRST_IN.
         */
        FIRST_IN,
        TO_BIND_CARD,
        TO_UNBIND_CARD
    }

    /**
     * Read from the "activity_from" extra. It fixes the title, the tip and the first tap's step,
     * and nothing changes it afterwards.
     */
    public enum ActivityFrom {
        CARD_BIND,
        CARD_UNBIND,
        CARD_LOSE,
        CARD_LOSE_ACTIVATE
    }
}
