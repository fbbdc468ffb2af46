/*
 * Collects the six-character code for a UnionPay quick payment and returns it by EventBus.
 * initData finds the views, shows the amount from the fen extra, wires the confirm button and
 * starts the resend countdown. confirm checks the length, then posts the code under the recharge
 * tag and finishes. startCount and getUnionPayVCFail move the countdown view between counting and
 * enabled; onDestroy disposes any running count.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.di.component.DaggerUnionPayVCComponent;
import com.talvatro.tft.di.module.UnionPayVCModule;
import com.talvatro.tft.mvp.contract.UnionPayVerifyCodeContract;
import com.talvatro.tft.mvp.presenter.UnionPayVCPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.simple.eventbus.EventBus;

/**
 * The code that UnionPay sends to the bank card's phone for a quick payment of an account
 * recharge ("fast_pay_parameter_order_id" is the card, "fast_pay_parameter_amount" the amount in
 * fen). The entered code goes back to the recharge screen, which completes the payment.
 */
@Route(path = "/Tft/inputUnionPayVC")
public class InputUnionPayVCActivity extends BaseActivity<UnionPayVCPresenter> implements UnionPayVerifyCodeContract.View {

    /**
     * Compared with the trimmed length only; the characters themselves are not checked.
     */
    private static final int CODE_LENGTH = 6;
    /**
     * The countdown shows RESEND_SECONDS down to 1.
     */
    private static final int RESEND_SECONDS = 60;

    public EditText mEtVerifyCode;
    public TextView mTvCountDown;
    public Button mBtnConfirm;
    private Disposable mCountDown;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUnionPayVCComponent.builder()
                .appComponent(appComponent)
                .unionPayVCModule(new UnionPayVCModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_input_union_pay_vc;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mEtVerifyCode = findViewById(R.id.et_union_pay_vc);
        mTvCountDown = findViewById(R.id.tv_union_pay_vc_count_down);
        mBtnConfirm = findViewById(R.id.btn_union_pay_vc_confirm);
        TextView amount = findViewById(R.id.tv_union_pay_vc_amount);
        amount.setText(getString(R.string.format_amount_with_unit_rmb,
                TFTUtils.parseAmount(getIntent().getIntExtra("fast_pay_parameter_amount", 0))));
        mBtnConfirm.setOnClickListener(v -> confirm());
        // The countdown starts as soon as the screen opens.
        startCount();
    }

    private void confirm() {
        String code = mEtVerifyCode.getText().toString().trim();
        // For example, "123456" passes, while " 12345 " trims to "12345", has length 5 and stops
        // here with a message.
        if (code.length() != CODE_LENGTH) {
            showMessage("请输入6位验证码");
            return;
        }
        Message message = new Message();
        // The receiver identifies the message by what and the "event_tag_account_recharge" tag,
        // and finds the code as a String in obj.
        message.what = EventBusTags.SETTING_EVENT_ACCOUNT_RECHARGE_INPUT_VC_COMPLETED;
        message.obj = code;
        EventBus.getDefault().post(message, "event_tag_account_recharge");
        // The screen closes right after posting, so each code is delivered once.
        killMyself();
    }

    @Override
    public void startCount() {
        // Disabled while counting so the view cannot be used to ask for a new code early.
        mTvCountDown.setEnabled(false);
        // Ticks 0 to 59 show "60s" to "1s". Because take completes right after the 60th tick at 59
        // s, "1s" is replaced by "重新获取" at once.
        mCountDown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(RESEND_SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> mTvCountDown.setText((RESEND_SECONDS - tick) + "s"),
                        e -> mTvCountDown.setEnabled(true),
                        () -> {
                            mTvCountDown.setText("重新获取");
                            mTvCountDown.setEnabled(true);
                        });
    }

    @Override
    public void getUnionPayVCFail(String errCode) {
        if (mCountDown != null) {
            // Disposing first keeps a late tick from overwriting the reset text below.
            mCountDown.dispose();
        }
        mTvCountDown.setText("重新获取");
        mTvCountDown.setEnabled(true);
        showMessage(errCode);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        TUtils.showShort(message);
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
    public void onDestroy() {
        super.onDestroy();
        // Checked with isDisposed because a completed count is already disposed.
        if (mCountDown != null && !mCountDown.isDisposed()) {
            mCountDown.dispose();
        }
    }
}
