/*
 * Reads a student or senior card by NFC. The base activity passes each tag intent to setNfcListen,
 * which parses the card on an io thread. On success it opens StudentOrOldCardInfoActivity with the
 * card and the recharge type; on any failure it shows a toast. The remaining IView methods are
 * no-ops or thin wrappers.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.tft.R;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.card.cardinfo.CommonCard;
import com.mellebex.ext.nfctag.SmartCardNfcTag;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 学生卡/老年卡贴卡读卡：读到的卡连同充值方式（"recharge_type"：0 钱包充值，1 年审或时效充值）
 * 交给卡片信息页。
 */
public class EntityCardReadActivity extends BaseNfcMonitorActivity<IPresenter> implements IView {

    /**
     * Read once in initData and forwarded with every card that is read.
     */
    private int rechargeType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_nfc;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rechargeType = getIntent().getIntExtra("recharge_type", 0);
        // The toolbar's more button has no use on this screen.
        findViewById(R.id.toolbar_more).setVisibility(View.GONE);
    }

    @SuppressLint("CheckResult")
    @Override
    public void setNfcListen(Intent intent) {
        // A null card is turned into an error, so a tag with no card and an exception while
        // reading both reach the same error callback.
        Observable.fromCallable(() -> {
                    CardInfo cardInfo = CommonCard.getCardInfo(SmartCardNfcTag.getInstance(intent));
                    if (cardInfo == null) {
                        throw new IllegalStateException("no card");
                    }
                    return cardInfo;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cardInfo -> launchActivity(new Intent(this, StudentOrOldCardInfoActivity.class)
                                .putExtra("intent_card_info", cardInfo)
                                .putExtra("intent_recharge_type", rechargeType)),
                        e -> showMessage("未查询到卡信息，请重新查询"));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
