package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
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

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Opened through the router path "/Tft/CheckCard". Callers pick the mode with the int extra
 * "event_tag_check_card".
 */
@Route(path = "/Tft/CheckCard")
public class CheckCardActivity extends BaseActivity<CheckCardPresenter> implements CheckCardContract.View {

    /**
     * These are the values of the "event_tag_check_card" extra. A missing extra means
     * SEE_CARD_INFO. initData has no branch for CIRCLE_SUCCESS.
     */
    public static final int SEE_CARD_INFO = 1;
    public static final int CIRCLE_OF_DEPOSIT = 2;
    public static final int CIRCLE_SUCCESS = 3;
    private final String TAG_BLUETOOTH = "蓝牙";
    private String seid;
    private String onLineTN;
    private int mAmount;
    private int mFundsChannel;
    private CardInfo mCardInfo;
    private String cardNumber = "";
    private GifDrawable gifDrawable;
    private int taskIndex = 1;
    /**
     * Stays -1 unless the screen starts in CIRCLE_OF_DEPOSIT mode. In that mode a missing
     * "is_uncompleted_position" extra gives 0.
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

    native private void showCardRechargeResult(boolean success, final int index);

    @Override
    native public void circleOfDepositFail(NotifyAPDUResultParams.RapduListBean apduListBean);

    @Override
    native public void circleOfDepositSuccess(NotifyAPDUResultParams.RapduListBean rapduListBean);

    @Override
    native public void getCardInfoFailed(int code);

    @Override
    native public void getCardInfoSuccess(int index, CardInfo info);

    @Override
    native public void getOTALoadingSuccess(OTALoadingBean otaloadingBean);

    @Override
    native public void notifyAPDUFailed();

    @Override
    native public void notifyAPDUSuccess(OTALoadingBean otaloadingBean);

    @Override
    native public void deviceUpTrue();

    @Override
    native public void onCreate(Bundle savedInstanceState);


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        try {
            // The GIF is attached and then stopped, so the spinner stays still until something
            // starts it. If decoding throws, the error is only printed and gifDrawable stays null.
            gifDrawable = new GifDrawable(getResources(), R.drawable.loading_blue);
            loading.setImageDrawable(gifDrawable);
            if (gifDrawable.isRunning()) {
                gifDrawable.stop();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        seid = SystemUtils.getICCID(this);
        // Any other value, including CIRCLE_SUCCESS, matches neither branch, so no card lookup is
        // started.
        int checkType = getIntent().getIntExtra("event_tag_check_card", SEE_CARD_INFO);
        if (checkType == SEE_CARD_INFO) {
            setTitle(R.string.check_card);
            // The lookup argument differs per mode: 1 here, and 2 in the deposit branch.
            mPresenter.findCardAndGetCardInfo(1);
        } else if (checkType == CIRCLE_OF_DEPOSIT) {
            mUnCompletedPosition = getIntent().getIntExtra("is_uncompleted_position", 0);
            cardNumber = getIntent().getStringExtra("entity_recharge_cardnumber");
            onLineTN = getIntent().getStringExtra("entity_recharge_onlinetn");
            // When the extras are absent, the amount defaults to 0 and the funds channel to -1.
            mAmount = getIntent().getIntExtra("entity_card_recharge_amount", 0);
            mFundsChannel = getIntent().getIntExtra("entity_card_recharge_funds_channel", -1);
            // The deposit flow needs an order number. Without one it shows a "order number is
            // empty" dialog and starts no lookup.
            if (!TextUtils.isEmpty(onLineTN)) {
                mPresenter.findCardAndGetCardInfo(2);
            } else {
                showMessage("订单号为空");
            }
        }
    }

    /**
     * This does nothing, so navigation requests from the presenter have no effect on this screen.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    /**
     * This does nothing, so the presenter cannot close this screen through it.
     */
    @Override
    public void killMyself() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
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

    /**
     * Messages appear as a dialog with a single default positive button.
     */
    @Override
    public void showMessage(@NonNull String message) {
        CommonDialog.getInstance()
                .setContentText(message)
                .setDefaultPositive()
                .show(getSupportFragmentManager());
    }

}
