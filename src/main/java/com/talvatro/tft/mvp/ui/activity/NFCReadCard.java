/*
 * Reads an NFC card when the base class passes a tag intent to setNfcListen, then acts on the
 * result. The read runs on the io scheduler and writes the shared cardInfo and readableCardType
 * fields. The subscriber runs on the main thread and either opens the recharge page, when the
 * "mode" extra asked for quick recharge, or one of two info screens chosen by applet type. A
 * failed or unsupported read shows a toast and emits nothing. The toolbar button goes through a
 * one-second click throttle to a Bluetooth connect screen.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.interceptors.NeedLogin;
import com.talvatro.tft.app.support.NfcRechargeHelper;
import com.talvatro.tft.app.utils.CardinfoTransformer;
import com.talvatro.tft.app.utils.hepler.PermissionHelper;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.card.cardinfo.CommonCard;
import com.mellebex.card.enums.CardTypeEnum;
import com.mellebex.ext.nfctag.SmartCardNfcTag;
import com.selnedor.base.SmartCard;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.dranomex.commonsdk.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/Tft/NFCReadCard")
@NeedLogin
public class NFCReadCard extends BaseNfcMonitorActivity implements IView {


    private boolean isBackHome = false;
    /**
     * Set in initData when the "mode" extra equals "quickRecharge"; it makes a successful read go
     * straight to the recharge page.
     */
    private boolean quickRecharge = false;
    /**
     * Written on the io thread inside the observable and read there by isReadableCardType; the
     * subscriber uses the emitted value instead.
     */
    private CardInfo cardInfo;
    private int rechargeType;
    //用来显示我们认识的卡片类型
    private String readableCardType;
    @BindView(R.id.toolbar_more)
    public TextView toolbarMore;//蓝牙连接

    /**
     * The Disposable from subscribe is not kept, which is why CheckResult is suppressed; the read
     * runs on the io thread once subscribe is called.
     */
    @SuppressLint("CheckResult")
    private void getCardInfo(Intent intent) {
        // The outer catch covers errors from building the tag and subscribing; errors in the read
        // itself are caught by the inner try.
        try {
            LogUtils.logDebug(TAG, "=======开始获取卡信息");
            SmartCard simCard = SmartCardNfcTag.getInstance(intent);
            Observable<CardInfo> cardInfoObservable = Observable.create(emitter -> {
                try {
                    // Written to the field, which isReadableCardType reads; the subscriber uses
                    // the emitted cardInfo1.
                    cardInfo = CommonCard.getCardInfo(simCard);
                } catch (Exception e) {
                    cardInfo = null;
                }
                // On a null read the emitter neither emits nor completes, so the subscriber never
                // runs and only the toast appears.
                if (cardInfo == null) {
                    LogUtils.logDebug("---->>simCardInfo is null");
                    LogUtils.logDebug("查询失败，有可能是用户提前移除卡片。");
                    showMessage("未查询到卡信息，请重新查询");
                } else {
                    // An unsupported type also returns without emitting, after isReadableCardType
                    // has shown its own message.
                    if (!isReadableCardType()) {
                        return;
                    }
                    emitter.onNext(cardInfo);
                    emitter.onComplete();
                }
            });
            cardInfoObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cardInfo1 -> {
                            if (quickRecharge){
                                // Shortcut type is 4 for ENITY_TFT, 8 for ENTITY_HLHT and -1 for
                                // any other card type; it is passed on unchanged.
                                int shortcutType = -1;
                                if (cardInfo1.getCardType() == CardTypeEnum.ENITY_TFT){
                                    shortcutType = 4;
                                }else if (cardInfo1.getCardType()==CardTypeEnum.ENTITY_HLHT){
                                    shortcutType = 8;
                                }
                                NfcRechargeHelper.toRechargePage(NFCReadCard.this, CardinfoTransformer.transToCardinfoGather(cardInfo1), shortcutType);
                                return;
                            }
                            // Applet types "03", "04" and "24" open the student/old-age card
                            // screen. Any other value, including null or empty, opens the general
                            // card screen; for example "24" goes to BlackCardInfoShowActivity and
                            // "01" to TFTCardShowInfoActivity.
                            boolean isOldCard = false;
                            String appletType = cardInfo1.getAppletType();
                            if (!TextUtils.isEmpty(appletType) &&
                                    (appletType.equals("03") || appletType.equals("04") || appletType.equals("24"))) {
                                isOldCard = true;
                            }
                            if (isOldCard) {
                                showStudentOrOldCardInfo(cardInfo1);
                            } else {
                                showCardInfo(cardInfo1);
                            }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            showMessage("未查询到卡信息，请重新查询");
        }

    }

    /**
     * 判断是不是支持的卡类型
     */
    private boolean isReadableCardType() {
        // Needs cardInfo non-null, which getCardInfo checks first. The label is the enum name, or
        // the applet type when the card type is null. Only a null card type is rejected: with
        // applet type "07", the toast shows "[07]" and false is returned.
        CardTypeEnum cardType = cardInfo.getCardType();
        if (cardType != null) {
            readableCardType = cardType.name();
        } else {
            readableCardType = cardInfo.getAppletType();
        }
        if (cardType == null) {
            showMessage(String.format("暂不支持对[%s]的查询", readableCardType));
            return  false;
        } else {
            return true;
        }
    }

    /**
     * 显示学生卡/老年卡信息
     */
    private void showStudentOrOldCardInfo(CardInfo cardInfo) {
        // readableCardType here is whatever the last isReadableCardType call stored.
        launchActivity(new Intent(this, BlackCardInfoShowActivity.class)
                .putExtra(BlackCardInfoShowActivity.BLACKCARD_INFO_KEY, cardInfo)
                .putExtra(BaseShowActivity.READABLE_CARD_TYPE_KEY, readableCardType));
    }

    /**
     * 显示卡片信息
     */
    private void showCardInfo(CardInfo cardInfo) {
        launchActivity(new Intent(this, TFTCardShowInfoActivity.class)
                .putExtra(TFTCardShowInfoActivity.TFT_CARD_INFO_KEY, cardInfo)
                .putExtra(BaseShowActivity.READABLE_CARD_TYPE_KEY, readableCardType));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_nfc;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Any mode other than "quickRecharge" leaves the normal display flow in place.
        if (intent.getStringExtra("mode") != null){
            String mode = intent.getStringExtra("mode");
            if (mode.equals("quickRecharge")){
                quickRecharge = true;
            }
        }
        initCardInfo();
        // Subscribes to the button's clicks once for each initData call.
        preventRepeatedClick();
    }

    private void initCardInfo() {

    }

    @Override
    public void setNfcListen(Intent intent) {
        // A null intent is ignored, so no read starts.
        if (intent == null) return;

        getCardInfo(intent);

    }

    // 防止蓝牙连接按钮被重复点击
    @SuppressLint("CheckResult")
    public void preventRepeatedClick() {
        // throttleFirst passes the first click in each one-second window; taps at 0 s, 0.4 s and
        // 1.2 s trigger at 0 s and 1.2 s only.
        RxView.clicks(toolbarMore)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new ThrottledClickConsumer(this, this::onBluetoothClick));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Posted to the UI thread because getCardInfo calls this from the io thread.
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    public void onBluetoothClick(View view) {
        MobclickAgent.onEvent(this, "click_entity_card_bluetooth");
        // The navigation lambda is handed to PermissionHelper along with the coarse location
        // permission and the rationale string.
        PermissionHelper.doAfterPermission(
                this,
                () -> ARouter.getInstance()
                        .build("/Tft/ConnectBluetooth").navigation(),
                getString(R.string.tips_permission_bluetooth_agps),
                Manifest.permission.ACCESS_COARSE_LOCATION
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * RxView emits no view, so this consumer turns each throttled event into a listener call and
     * supplies toolbarMore as the clicked view.
     */
    public static class ThrottledClickConsumer implements Consumer<Object> {

        public final NFCReadCard card;

        public final View.OnClickListener listener;

        public ThrottledClickConsumer(NFCReadCard card, View.OnClickListener listener) {
            this.card = card;
            this.listener = listener;
        }

        @Override
        public void accept(Object o) throws Exception {
            listener.onClick(card.toolbarMore);
        }

    }
}
