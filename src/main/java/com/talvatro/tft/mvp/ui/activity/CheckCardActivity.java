/*
 * Reads a card through the presenter and either shows its details or loads a paid order onto it.
 * initData picks the mode from the intent extra event_tag_check_card and starts the read. For a
 * load, the card read leads to getOTALoading, whose command list goes to the card, and the card's
 * answers go back through notifyAPDU. The server's reply then either ends the load or supplies the
 * next task's commands, which loops through getOTALoadingSuccess. The fields taskIndex, onLineTN,
 * cardNumber, mAmount and mCardInfo carry the order across these callbacks, and the load's end
 * callbacks here all go through showCardRechargeResult, which opens the result page and finishes.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.SystemUtils;
import com.talvatro.tft.di.component.DaggerCheckCardComponent;
import com.talvatro.tft.di.module.CheckCardModule;
import com.talvatro.tft.mvp.contract.CheckCardContract;
import com.talvatro.tft.mvp.model.entity.OTALoadingBean;
import com.talvatro.tft.mvp.model.pojo.request.NotifyAPDUResultParams;
import com.talvatro.tft.mvp.presenter.CheckCardPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.mellebex.card.bean.CardInfo;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.dranomex.commonsdk.utils.LogUtils;

import java.io.IOException;
import java.util.Collections;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

@Route(path = "/Tft/CheckCard")
public class CheckCardActivity extends BaseActivity<CheckCardPresenter> implements CheckCardContract.View {

    /**
     * Values of the event_tag_check_card extra read in initData, also used as the index passed to
     * findCardAndGetCardInfo; 1 is the default when the extra is absent.
     */
    public static final int SEE_CARD_INFO = 1;
    /**
     * Selects load mode; initData then needs a non-empty order number extra before any read
     * starts.
     */
    public static final int CIRCLE_OF_DEPOSIT = 2;
    public static final int CIRCLE_SUCCESS = 3;
    /**
     * Log tag used by showCardRechargeResult when it records how the load ended.
     */
    private final String TAG_BLUETOOTH = "蓝牙";
    /**
     * ICCID from SystemUtils.getICCID, sent with both notifyAPDU reports below.
     */
    private String seid;
    private String onLineTN;
    private int mAmount;
    private int mFundsChannel;
    private CardInfo mCardInfo;
    /**
     * Expected card number from the intent. Empty or null means any card is accepted. After a
     * matching read it holds the card actually used, which goes to the result page.
     */
    private String cardNumber = "";
    /**
     * Null when the gif resource fails to load in initData, hence the null checks in stopLoading
     * and deviceUpTrue.
     */
    private GifDrawable gifDrawable;
    /**
     * Server task counter: starts at 1, is replaced by each OTALoadingBean's task index, and is
     * sent with getOTALoading and each notifyAPDU.
     */
    private int taskIndex = 1;
    /**
     * Forwarded unchanged to the result page: -1 in card-info mode, or the intent value (default
     * 0) in load mode.
     */
    private int mUnCompletedPosition = -1;
    @BindView(R.id.notice)
    public TextView notice;
    @BindView(R.id.loading)
    public GifImageView loading;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_check_card;
    }

    /**
     * The recharge result page of a card loaded through the Bluetooth reader; index is the task
     * the load ended at.
     */
    private void showCardRechargeResult(boolean success, final int index) {
        stopLoading();
        // Balance after the load, based on the balance read before it. Example: read 5000 and
        // mAmount 2000 gives 7000 on success and 5000 on failure; with no card read yet it is -1.
        int balance = mCardInfo == null ? -1 : mCardInfo.getCardBalance() + (success ? mAmount : 0);
        // The result page gets everything it shows from these extras; finish below means Back does
        // not return to the reader screen.
        ARouter.getInstance().build("/Main/EntityCardRechargeSuccess")
                .withBoolean("entity_card_recharge_states", success)
                .withString("entity_card_recharge_card_number", cardNumber)
                .withInt("entity_card_recharge_current_balance", balance)
                .withString("entity_card_recharge_order_number", onLineTN)
                .withInt("entity_card_recharge_amount", mAmount)
                .withInt("entity_card_recharge_funds_channel", mFundsChannel)
                .withInt("is_uncompleted_position", mUnCompletedPosition)
                .withBoolean("entity_card_recharge_sourcebluetooth", true)
                .navigation(this);
        LogUtils.logDebug(TAG_BLUETOOTH, "圈存结束，任务 " + index + (success ? " 成功" : " 失败"));
        finish();
    }

    /**
     * The card refused a command: the server is told (result 1) and the load ends failed.
     */
    @Override
    public void circleOfDepositFail(NotifyAPDUResultParams.RapduListBean apduListBean) {
        // Result code 1 reports the refused answer; the failed result page opens right away
        // without waiting for the server's reply.
        mPresenter.notifyAPDU(onLineTN, taskIndex, Collections.singletonList(apduListBean), 1, seid);
        showCardRechargeResult(false, taskIndex);
    }

    /**
     * The card took every command of this task: the server gets its answers (result 0).
     */
    @Override
    public void circleOfDepositSuccess(NotifyAPDUResultParams.RapduListBean rapduListBean) {
        // Only reports; this screen stays as it is until a later callback such as
        // notifyAPDUSuccess or notifyAPDUFailed.
        mPresenter.notifyAPDU(onLineTN, taskIndex, Collections.singletonList(rapduListBean), 0, seid);
    }

    @Override
    public void getCardInfoFailed(int code) {
        // The gif stops, the notice text changes and a dialog asks for the card again; the screen
        // stays open and no retry starts here.
        stopLoading();
        notice.setText(R.string.check_card_read_failed);
        showMessage("未查询到卡信息，请将卡片放好后重试");
    }

    /**
     * index 1 shows the card; index 2 starts loading the paid order onto it, when it is the
     * order's card.
     */
    @Override
    public void getCardInfoSuccess(int index, CardInfo info) {
        // Kept so showCardRechargeResult can compute the balance, also for a card later rejected
        // as the wrong one.
        mCardInfo = info;
        if (index == SEE_CARD_INFO) {
            stopLoading();
            launchCardInfo(info);
            return;
        }
        // Guards against a wrong card. Example: order card 1001 and card read 1002 stops here with
        // a dialog naming 1001. An empty expected number skips the check.
        if (!TextUtils.isEmpty(cardNumber) && !cardNumber.equals(info.getCardNum())) {
            stopLoading();
            showMessage(getString(R.string.please_stick_correct_card, cardNumber));
            return;
        }
        cardNumber = info.getCardNum();
        notice.setText(R.string.check_card_recharging);
        // Sends the balance as a decimal string, together with the current taskIndex.
        mPresenter.getOTALoading(info.getCardNum(), String.valueOf(info.getCardBalance()), onLineTN, mAmount, taskIndex);
    }

    @Override
    public void getOTALoadingSuccess(OTALoadingBean otaloadingBean) {
        // Stored before the branch so the result page and later notifyAPDU calls both use the
        // server's task number.
        taskIndex = otaloadingBean.getTaskIndex();
        // No commands to send: finish flag "0" means the load finished, and any other flag, null
        // included, counts as failure.
        if (otaloadingBean.getCapduList() == null || otaloadingBean.getCapduList().isEmpty()) {
            showCardRechargeResult("0".equals(otaloadingBean.getFinishFlag()), taskIndex);
            return;
        }
        // Otherwise the commands go to the card; its answers are handled by circleOfDepositSuccess
        // and circleOfDepositFail.
        mPresenter.circleOfDepositList(otaloadingBean.getCapduList());
    }

    @Override
    public void notifyAPDUFailed() {
        // Reporting to the server failed, so the load is shown as failed at the current task.
        showCardRechargeResult(false, taskIndex);
    }

    /**
     * The server's answer to the card's answers: finished ("0"), or the next task's commands.
     */
    @Override
    public void notifyAPDUSuccess(OTALoadingBean otaloadingBean) {
        // A null reply counts as finished, the same as flag "0", and shows success.
        if (otaloadingBean == null || "0".equals(otaloadingBean.getFinishFlag())) {
            showCardRechargeResult(true, taskIndex);
            return;
        }
        // Any other flag reuses getOTALoadingSuccess: the new task index is stored and its
        // commands go to the card, or an empty list ends the load by its flag.
        getOTALoadingSuccess(otaloadingBean);
    }

    /**
     * A card is on the reader; the read has started.
     */
    @Override
    public void deviceUpTrue() {
        notice.setText(R.string.check_card_reading);
        if (gifDrawable != null) {
            gifDrawable.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The reader works while the screen stays on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void stopLoading() {
        // Stopping only a running gif lets stopLoading be called repeatedly without effect.
        if (gifDrawable != null && gifDrawable.isRunning()) {
            gifDrawable.stop();
        }
    }

    private void launchCardInfo(CardInfo info) {
        // The readable type is the card type name when present, otherwise the applet type string;
        // finish follows so Back skips this screen.
        startActivity(new Intent(this, TFTCardShowInfoActivity.class)
                .putExtra(TFTCardShowInfoActivity.TFT_CARD_INFO_KEY, info)
                .putExtra(BaseShowActivity.READABLE_CARD_TYPE_KEY, info.getCardType() == null ? info.getAppletType() : info.getCardType().name()));
        finish();
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        try {
            // The gif is loaded and stopped at once, so it stays still until deviceUpTrue starts
            // it. An IOException leaves gifDrawable null.
            gifDrawable = new GifDrawable(getResources(), R.drawable.loading_blue);
            loading.setImageDrawable(gifDrawable);
            if (gifDrawable.isRunning()) {
                gifDrawable.stop();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        seid = SystemUtils.getICCID(this);
        // Any value other than 1 or 2 starts nothing and leaves the layout as it is.
        int checkType = getIntent().getIntExtra("event_tag_check_card", SEE_CARD_INFO);
        if (checkType == SEE_CARD_INFO) {
            setTitle(R.string.check_card);
            mPresenter.findCardAndGetCardInfo(1);
        } else if (checkType == CIRCLE_OF_DEPOSIT) {
            // In load mode these extras describe the paid order, which showCardRechargeResult
            // later passes on.
            mUnCompletedPosition = getIntent().getIntExtra("is_uncompleted_position", 0);
            cardNumber = getIntent().getStringExtra("entity_recharge_cardnumber");
            onLineTN = getIntent().getStringExtra("entity_recharge_onlinetn");
            mAmount = getIntent().getIntExtra("entity_card_recharge_amount", 0);
            mFundsChannel = getIntent().getIntExtra("entity_card_recharge_funds_channel", -1);
            // Without an order number no card read starts; only a dialog is shown.
            if (!TextUtils.isEmpty(onLineTN)) {
                mPresenter.findCardAndGetCardInfo(2);
            } else {
                showMessage("订单号为空");
            }
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view; inject then
        // sets mPresenter, which every presenter call here uses.
        DaggerCheckCardComponent
                .builder()
                .appComponent(appComponent)
                .checkCardModule(new CheckCardModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {


    }

    @Override
    public void showMessage(@NonNull String message) {
        // One-button dialog from CommonDialog.getInstance(), shown on this activity's fragment
        // manager.
        CommonDialog.getInstance()
                .setContentText(message)
                .setDefaultPositive()
                .show(getSupportFragmentManager());
    }

}
