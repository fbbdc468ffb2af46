/*
 * Shows one digital bank card's details and lets the user unbind it, report it lost, or reactivate
 * a lost card. initData reads a card bean and its bank info from the launching intent, and
 * initViewData fills the logo, bank name and masked card number, then picks which controls to show
 * from bindStatus. The settings dialog starts either the unbind screen or the NFC route for
 * reporting a loss. A successful loss report returns through onActivityResult, which flips the
 * screen to the lost state and posts a status-change event. onCardStatusChanged handles that event
 * tag, so bindStatus and the visible controls also follow status changes posted from other
 * screens.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerDigitCardDetailComponent;
import com.talvatro.tft.mvp.contract.DigitCardDetailContract;
import com.talvatro.tft.mvp.model.entity.DigitCardAllBean;
import com.talvatro.tft.mvp.presenter.DigitCardDetailPresenter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.DigitCardDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/Tft/digitCardBankDetail")
public class DigitCardDetailActivity extends BaseActivity<DigitCardDetailPresenter> implements DigitCardDetailContract.View {
    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    @BindView(R.id.iv_bank_img)
    public ImageView ivBankBg;
    @BindView(R.id.iv_bank_logo)
    public ImageView ivBankLogo;
    @BindView(R.id.tv_card_num)
    public TextView tvCardNum;
    @BindView(R.id.tv_bank_name)
    public TextView tvBankName;
    @BindView(R.id.tv_bank_tip)
    public TextView tvBankTip;
    @BindView(R.id.tv_lose)
    public TextView tvLose;

    /**
     * Request code passed to the NFC loss-report route; onActivityResult acts only on results that
     * carry it.
     */
    private final int REQUEST_LOSE_CARD = 1001;
    /**
     * mCardBankInfo is changed in place: its bindStatus is rewritten after a loss report or a
     * status event.
     */
    private DigitCardAllBean mDigitCardAllBean;
    private DigitCardAllBean.CardBankInfo mCardBankInfo;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_digit_card_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both extras must be supplied by the launching screen under these keys; initViewData
        // reads both beans without null checks, so a missing one throws there.
        mDigitCardAllBean = (DigitCardAllBean) this.getIntent().getSerializableExtra("digit_card_bean");
        mCardBankInfo = (DigitCardAllBean.CardBankInfo)this.getIntent().getSerializableExtra("digit_card_info");
        initViewData();
    }

    private void initViewData() {
        // Memory and disk caching are both turned off, so the logo is fetched anew every time this
        // screen opens.
        GlideArms.with(ivBankLogo)
                .load(mDigitCardAllBean.bankLogo)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(ivBankLogo);

        tvBankName.setText(mDigitCardAllBean.bankName);

        if (TextUtils.isEmpty(mCardBankInfo.hexPrintNo)) {
            tvCardNum.setText("未开卡");
        } else {
            // Keeps the four characters before the last six, masks the middle and shows the last
            // six; it needs at least ten characters or substring throws. For example,
            // "1234567890ABCDEF" (16 characters) gives "7890 **** **** ABCDEF".
            String  s = mCardBankInfo.hexPrintNo.substring(mCardBankInfo.hexPrintNo.length() - 10, mCardBankInfo.hexPrintNo.length() - 6) + " **** **** " + mCardBankInfo.hexPrintNo.substring(mCardBankInfo.hexPrintNo.length() - 6);
            tvCardNum.setText(s);
        }

        // Only "1" gets the settings button. Any other value, including null, hides it and shows
        // the lost-card label, which offers to reactivate the card.
        tvLose.setOnClickListener(v -> showCancelLoseDialog());
        if ("1".equals(mCardBankInfo.bindStatus)) {
            mCommonToolbar.getTvRight().setTextColor(getResources().getColor(R.color.white));
            mCommonToolbar.getTvRight().setText("设置");
            mCommonToolbar.getTvRight().setOnClickListener(this::onDigitDialogRequested);
            tvLose.setVisibility(View.GONE);
        } else {
            tvLose.setVisibility(View.VISIBLE);
            mCommonToolbar.getTvRight().setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        CommonDialog.getInstance().setDefaultPositive().setContentText(message).show(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    /**
     * A fresh dialog is built on each call, and each option dismisses it after starting its
     * navigation.
     */
    private void showDigitDialog() {
        //底部弹出银行卡挂失解挂管理dialog
        DigitCardDialog mDigitCardDialog = new DigitCardDialog();
        mDigitCardDialog.setOnItemClickListener(new DigitCardDialog.OnItemClickListener() {
            @Override
            public void onUnbindCard() {
                launchActivity(new Intent(DigitCardDetailActivity.this, UnbindDigitBankCardActivity.class)
                        .putExtra("card_num", mCardBankInfo.cardNo)
                        .putExtra("order_id", mCardBankInfo.orderId));
                mDigitCardDialog.dismiss();
            }

            @Override
            public void onLoseCard() {
                // Unlike unbinding, this route is started for a result with REQUEST_LOSE_CARD, so
                // a successful report comes back to onActivityResult.
                ARouter.getInstance().build("/Tft/digitCardNFC")
                        .withSerializable("activity_from", DigitCardNfcActivity.ActivityFrom.CARD_LOSE)
                        .withString("card_num", mCardBankInfo.cardNo)
                        .withString("order_id", mCardBankInfo.orderId)
                        .navigation(DigitCardDetailActivity.this, REQUEST_LOSE_CARD);
                mDigitCardDialog.dismiss();
            }
        });
        mDigitCardDialog.show(getSupportFragmentManager(),"digitCardDetailDialog");
    }


    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Shown when the lost-card label is tapped; confirming starts reactivation and declining
     * closes this screen.
     */
    private void showCancelLoseDialog() {
        CommonDialog.getInstance()
                .setPostiveText("立即激活", this::onCancelLoseConfirmed)
                .setNegativeText("暂不激活", this::onCancelLoseAborted)
                .setContentText("该银行卡已挂失，无法使用\n是否立即激活？").show(this);

    }

    public void onDigitDialogRequested(View view){
        showDigitDialog();
    }

    public void onCancelLoseConfirmed(CommonDialog dialog){
        // Started without a request code, so no result from reactivation reaches onActivityResult
        // here.
        ARouter.getInstance().build("/Tft/digitCardNFC")
                .withSerializable("activity_from", DigitCardNfcActivity.ActivityFrom.CARD_LOSE_ACTIVATE)
                .withString("card_num", mCardBankInfo.cardNo)
                .withString("order_id", mCardBankInfo.orderId)
                .navigation();

        dialog.dismiss();
    }

    public void onCancelLoseAborted(CommonDialog dialog){
        // Declining reactivation leaves the screen entirely rather than staying on a card that
        // cannot be used.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed NFC flow leaves the screen and bindStatus unchanged.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case REQUEST_LOSE_CARD: {

                showMessage("挂失成功，该卡已不能使用");
                tvLose.setVisibility(View.VISIBLE);
                mCommonToolbar.getTvRight().setVisibility(View.GONE);
                // Any value other than "1" keeps the lost-card label, and "2" matches the status
                // number posted below.
                mCardBankInfo.bindStatus = "2";
                // Message.obtain takes a Message from the pool; what carries the new status and
                // obj the card number, so subscribers can tell which card changed.
                Message message = Message.obtain();
                message.what = 2;
                message.obj = mCardBankInfo.cardNo;
                // Subscribers to this tag learn of the change; DigitCardListActivity, for one,
                // refetches its cards on it.
                EventBus.getDefault().post(message,"event_tag_digit_card_status_changed");
            }
            break;
        }
    }

    @Subscriber(tag = "event_tag_digit_card_status_changed")
    public void onCardStatusChanged(Message msg){
        int what = msg.what;
        // The status number is stored as its decimal string, so what == 2 becomes "2" and lines up
        // with the string checks in initViewData.
        mCardBankInfo.bindStatus = what+"";
        if (what == 1){
            mCommonToolbar.getTvRight().setTextColor(getResources().getColor(R.color.white));
            mCommonToolbar.getTvRight().setText("设置");
            mCommonToolbar.getTvRight().setVisibility(View.VISIBLE);
            // Visibility and a listener are both set here because a card that opened in the lost
            // state had the button hidden and never got a click listener in initViewData.
            mCommonToolbar.getTvRight().setOnClickListener(v -> showDigitDialog());
            tvLose.setVisibility(View.GONE);
        } else {
            mCommonToolbar.getTvRight().setVisibility(View.GONE);
            tvLose.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's Dagger component from the app component and this view, then injects
        // fields such as the presenter.
        DaggerDigitCardDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }
}
