/*
 * Waits for an NFC card, reads its card information on a background thread, and then runs one of
 * two flows chosen by the "flag" extra. In the query flow, the card number must match the
 * "cardNumber" extra; an old-age card then goes to the presenter query, and a student card opens
 * the student card info page. In the recharge flow, the number of the card read is sent straight
 * to the presenter query while a loading dialog is shown. When the retry page returns RESULT_OK,
 * the page switches to the recharge flow. The cardInfo field is written by the background reads
 * and read by querySuccess and showCardInfo.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.SystemUtils;
import com.talvatro.tft.di.component.DaggerPostCardRechargeComponent;
import com.talvatro.tft.mvp.contract.PostCardRechargeContract;
import com.talvatro.tft.mvp.model.entity.CardInfoResp;
import com.talvatro.tft.mvp.presenter.PostCardRechargePresenter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.LoadingDialog;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.card.cardinfo.CommonCard;
import com.mellebex.ext.nfctag.SmartCardNfcTag;
import com.mellebex.tsm.TFTAppUtils;
import com.selnedor.base.SmartCard;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dranomex.commonsdk.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

/**
 * NFC card reading page shared by the old-age card and the student card flows.
 */
@Route(path = "/Tft/old_student_card_recharge_nfc")
public class OldAndStudentCardNfcActivity extends BaseNfcMonitorActivity<PostCardRechargePresenter> implements PostCardRechargeContract.View {

    @BindView(R.id.text_recharge_tip)
    public TextView tipText;

    @BindView(R.id.commonToolbar2)
    public CommonToolbar commonToolbar;


    /**
     * Shared TSM helper, set up in initData with the merchant URL; the applet helper below is an
     * inner instance created from it.
     */
    private TFTAppUtils appUtils;

    private TFTAppUtils.AppAppletOperUtils appletOperUtils;

    /**
     * Written on an io thread by each card read and read on the main thread; null means no card
     * has been read yet or the last read failed.
     */
    private CardInfo cardInfo;
    /**
     * Created lazily by showLoading and reused by every later call.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * Current flow of this page: "recharge_card" or "query_card_info".
     */
    private String flagActivityType;

    /**
     * Defaults to 0 when the extra is absent. Only 17 and 18 have branches in showCardInfo, and
     * only 17 has one in querySuccess; any other value does nothing after a matching read.
     */
    private int cardType;

    /**
     * Request code for the retry page, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_RETRY_RECHARGE = 1001;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_post_card_recharge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String merchantUrl = "https://tsm.transit.example/apkp_new/";
        // The helper must be set up with the context and URL before the inner applet helper is
        // created from it, and both must exist before any NFC intent is handled.
        appUtils = TFTAppUtils.getInstance();
        appUtils.initParam(ContextUtils.obtainContext(), merchantUrl);
        appletOperUtils = appUtils.new AppAppletOperUtils();

        initViewData();
    }

    /**
     * Reads the flow flag and the card type once; setNfcListen switches on the flag read here.
     */
    private void initViewData() {
        flagActivityType = getIntent().getStringExtra("flag");
        cardType = getIntent().getIntExtra("cardType", 0);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPostCardRechargeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
    public void killMyself() {
        finish();
    }

    /**
     * Presenter callback after the card query. It does not use the response, returns early while
     * no card has been read, and closes the page only for type 17.
     */
    @Override
    public void querySuccess(CardInfoResp cardInfoResp) {
        hideLoading();
        if (cardInfo == null) {
            return;
        }
        // old-age card
        if (17 == cardType) {
            killMyself();
        }
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        // The same dialog instance is shown again on each call.
        mLoadingDialog.setLoadingText("加载中...").show(this);
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Handles the intent delivered when an NFC card is detected.
     *
     * @param intent nfc intent
     */
    @Override
    public void setNfcListen(Intent intent) {
        // Each detected card starts a new read. Any flag other than the two handled values is
        // ignored, and the card is not read.
        switch (flagActivityType) {
            case "recharge_card":
                startVirtualOrEntityCardRecharge(SmartCardNfcTag.getInstance(intent));
                break;
            case "query_card_info":
                getCardInfo(intent);
                break;
            default:
                break;
        }


    }

    /**
     * Reads the card information from the NFC tag.
     *
     * @param intent nfc intent
     */
    @SuppressLint("CheckResult")
    private void getCardInfo(Intent intent) {
        try {
            LogUtils.logDebug(TAG, "=======开始获取卡信息");
            // The tag from this intent is given to the applet helper and is also read directly
            // below.
            final SmartCard mSmartCard = SmartCardNfcTag.getInstance(intent);
            appletOperUtils.setSmartCard(mSmartCard);

            String appKey = "D1F72F4F2A7BD09C694D33070A";

            // The base TSM parameters include the device ICCID from SystemUtils.
            appletOperUtils.setTsmBaseParameter(appKey, SystemUtils.getICCID(this), "35900218");
            // The read runs on an io thread and the result is delivered on the main thread; an
            // exception from getCardInfo becomes a null result.
            Observable.create((ObservableOnSubscribe<CardInfo>) e -> {
                try {
                    cardInfo = CommonCard.getCardInfo(mSmartCard);
                } catch (Exception e1) {
                    cardInfo = null;
                }


                // When null, nothing is emitted, so the subscriber never runs and only the message
                // is shown, on the main thread.
                if (cardInfo == null) {
                    LogUtils.logDebug("---->>simCardInfo is null");
                    LogUtils.logDebug("查询失败，有可能是用户提前移除卡片。");
                    runOnUiThread(() -> showMessage("未查询到卡信息，请重新查询"));
                } else {
                    e.onNext(cardInfo);
                    e.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(simCardInfo -> showCardInfo(cardInfo));
        } catch (Exception exception) {
            // Only failures raised before the read is scheduled reach this block, on the calling
            // thread.
            exception.printStackTrace();
            showMessage("未查询到卡信息，请重新查询");
        }
    }

    /**
     * Checks that the read card is the expected one and continues by card type.
     *
     * @param cardInfo card information read from the NFC tag
     */
    private void showCardInfo(@NotNull CardInfo cardInfo) {
        // The card read must match the number passed in the intent; a missing extra never matches,
        // and the message tells the user which card number to use.
        String cardNumber = getIntent().getStringExtra("cardNumber");

        if (!cardInfo.getCardNum().equals(cardNumber)) {
            showMessage("卡片信息不一致，请使用卡号为" + cardNumber + "的卡片进行充值");
        } else {
            if (17 == cardType) {// old-age card
                // The presenter's answer for an old-age card arrives in querySuccess, which closes
                // this page.
                mPresenter.queryOldCardInfo(cardInfo.getCardNum());
            } else if (18 == cardType) {// student card
                // The student card info page receives the whole CardInfo as a serializable extra,
                // and this page closes right after navigating.
                ARouter.getInstance().build("/Tft/student_card_info").withSerializable("cardInfo", cardInfo).navigation();
                killMyself();
            }
        }

    }
    /**
     * Reads the card and queries its information before recharging.
     *
     * @param nfcTag card read from the NFC tag
     */
    private void startVirtualOrEntityCardRecharge(final SmartCard nfcTag) {
        // Cleared first, so querySuccess returns early until this read succeeds.
        cardInfo = null;
        appletOperUtils.setSmartCard(nfcTag);
        try {
            appletOperUtils.setSmartCard(nfcTag);

            String appKey = "D1F72F4F2A7BD09C694D33070A";

            appletOperUtils.setTsmBaseParameter(appKey, SystemUtils.getICCID(this), "35900218");
            Observable.create((ObservableOnSubscribe<CardInfo>) e -> {
                try {
                    cardInfo = CommonCard.getCardInfo(nfcTag);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    cardInfo = null;
                }


                if (cardInfo == null) {
                    LogUtils.logDebug("---->>simCardInfo is null");
                    LogUtils.logDebug("查询失败，有可能是用户提前移除卡片。");
                    runOnUiThread(() -> showMessage("未查询到卡信息，请重新查询"));
                } else {
                    e.onNext(cardInfo);
                    e.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(simCardInfo -> {
                // The card number is not compared with the intent extra in this flow. The loading
                // dialog stays up until hideLoading runs, as it does in querySuccess.
                showLoading();
                mPresenter.queryOldCardInfo(simCardInfo.getCardNum());
            });
        } catch (Exception exception) {
            exception.printStackTrace();
            showMessage("未查询到卡信息，请重新查询");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The retry page returns RESULT_OK only from its retry button, so the next card tapped is
        // recharged instead of queried. Any other result leaves the flow as it was.
        if (RESULT_OK == resultCode && requestCode == REQUEST_CODE_RETRY_RECHARGE) {
            flagActivityType = "recharge_card";
        }
    }

    /**
     * Opens the retry page for a result under REQUEST_CODE_RETRY_RECHARGE;
     * RechargeResponseCallback calls it from this package.
     */
    final void goRechargeFail() {
        ARouter.getInstance()
                .build("/Tft/old_student_recharge_fail_retry")
                .navigation(this, REQUEST_CODE_RETRY_RECHARGE);
    }
}
