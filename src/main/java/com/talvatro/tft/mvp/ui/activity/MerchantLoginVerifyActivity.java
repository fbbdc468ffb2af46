/*
 * Second step of merchant login. It reads the merchant number and phone from the intent, shows the
 * masked phone, starts a 60-second resend countdown, and submits the code once the code field
 * reaches its maximum length. Requests go to the presenter (merchantLogin, sendSms), which answers
 * through the View callbacks. A login success navigates to the collection QR page, and failures
 * show the error text. The countdown is an Rx interval observed on the main thread.
 * CountdownObserver stores its Disposable in mDisposable, so initCounter and onDestroy can cancel
 * a running countdown before starting another or tearing down.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ActivityGroupUtils;
import com.talvatro.tft.app.utils.SensitiveInfoUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.di.component.DaggerMerchantLoginVerifyComponent;
import com.talvatro.tft.mvp.contract.MerchantLoginVerifyContract;
import com.talvatro.tft.mvp.model.entity.MerchantLoginData;
import com.talvatro.tft.mvp.presenter.MerchantLoginVerifyPresenter;
import com.talvatro.tft.mvp.ui.widget.VeryfiedCodeEditText;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * <p>描述：商户登录验证界面</p>
 */
@Route(path = "/Tft/merchantLoginVerify")
public class MerchantLoginVerifyActivity extends TFTBaseActivity<MerchantLoginVerifyPresenter> implements MerchantLoginVerifyContract.View {

    @BindView(R.id.tv_tip_verify_code)
    public TextView mTvTipVerifyCode;
    @BindView(R.id.veryfied_code_edittext)
    public VeryfiedCodeEditText mVeryfiedCodeEdittext;
    @BindView(R.id.tv_error_tip_veryfied_code)
    public TextView mTvErrorTipVeryfiedCode;
    @BindView(R.id.tv_counter_veryfied_code)
    public TextView mTvCounterVeryfiedCode;
    @BindView(R.id.tv_not_received_code)
    public TextView mTvNotReceivedCode;

    private String mMerchantNumber;//商户号
    private String mMerchantPhone;//手机号
    /**
     * Written by CountdownObserver.onSubscribe. Package-private so the static nested observer can
     * reach it.
     */
    Disposable mDisposable;//计时器订阅器

    /**
     * 重新发送验证码的倒计时秒数
     */
    static final int COUNTER_SECONDS = 60;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_merchant_login_verify;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //获取商户号和手机号的值
        mMerchantNumber = getIntent().getStringExtra("EXTRA_MERCHANT_NUMBER");
        // The screen only works with both keys set by whoever launches it.
        mMerchantPhone = getIntent().getStringExtra("EXTRA_MERCHANT_PHONE");
        // If either extra is missing or empty, the screen closes without starting the countdown or
        // attaching listeners.
        if (!StringUtil.isEmpty(mMerchantNumber) && !StringUtil.isEmpty(mMerchantPhone)) {
            //显示提示文本信息
            initTipText();
            //初始化计时器的状态
            initCounter();
            // Submission needs no button: filling the code field triggers the login request with
            // the entered code.
            mVeryfiedCodeEdittext.setOnInputMaxLengthListener(s -> {
                merchantLogin(s);
            });

            // Clicks only reach this listener while the counter is enabled, which
            // CountdownObserver limits to after the countdown ends.
            mTvCounterVeryfiedCode.setOnClickListener(view -> {
                mPresenter.sendSms(mMerchantNumber, mMerchantPhone);
            });

            // Joins the merchant login group only on the valid path, so a screen finished for
            // missing extras is never registered.
            ActivityGroupUtils.addActivityMerchantLoginGroup(MerchantLoginVerifyActivity.this);
        } else {
            finish();
        }
    }

    /**
     * 显示提示的文本信息
     */
    private void initTipText() {
        // The phone is shown through SensitiveInfoUtils.maskPhoneNumber rather than as stored in
        // mMerchantPhone.
        mTvTipVerifyCode.setText(String.format("验证码已发送至%s", SensitiveInfoUtils.maskPhoneNumber(mMerchantPhone)));
    }

    private void merchantLogin(String s) {
        // Hides any earlier error before a new attempt, so a stale message does not sit beside a
        // pending request.
        mTvErrorTipVeryfiedCode.setVisibility(View.GONE);
        mPresenter.merchantLogin(mMerchantNumber, mMerchantPhone, s);
    }

    @Override
    public void initCounter() {
        // 60 秒倒计时，结束后才能重新发送
        disposeCounter();
        // Emits 0 through 59, the first value at once and then one per second, and completes right
        // after the last value. Observing on the main thread lets the observer touch views.
        Observable.intervalRange(0, COUNTER_SECONDS, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownObserver(this));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMerchantLoginVerifyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 销毁计数器
     */
    private void disposeCounter() {
        // Null until the first subscription. The isDisposed check skips subscriptions that have
        // already ended.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void merchantLoginSuccess(MerchantLoginData data) {
        // 收款码页面打开后会关闭商户登录分组
        ARouter.getInstance().build("/Tft/merchantCollectQrcode").navigation();
    }

    @Override
    public void merchantLoginFailure(String result) {
        mTvErrorTipVeryfiedCode.setText(result);
        mTvErrorTipVeryfiedCode.setVisibility(View.VISIBLE);
        // Clearing the field lets the user type a fresh code. Filling it again triggers another
        // login attempt.
        mVeryfiedCodeEdittext.setText("");
    }

    @Override
    public void sendSmsSuccess(String result) {
        // A successful resend restarts the countdown, which disables resending again for 60
        // seconds.
        initCounter();
    }

    @Override
    public void sendSmsFailure(String result) {
        // The counter is left as it is, so after the countdown has ended the user can try
        // resending again.
        mTvErrorTipVeryfiedCode.setText(result);
        mTvErrorTipVeryfiedCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown before teardown, so no later tick writes to this activity's views.
        disposeCounter();
        super.onDestroy();
    }

    /**
     * Observer for the resend countdown; it reaches the activity's fields through activity.
     */
    public static class CountdownObserver implements Observer<Long>{

        /**
         * Public final reference through which every callback reaches the activity's views and
         * mDisposable.
         */
        public final MerchantLoginVerifyActivity activity;

        public CountdownObserver(MerchantLoginVerifyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Handing the Disposable to the activity is what lets disposeCounter cancel this
            // countdown.
            this.activity.mDisposable = d;
            this.activity.mTvCounterVeryfiedCode.setTextColor(this.activity.getResources().getColor(R.color.text_black_2));
            //倒计时期间禁止点击重新发送
            this.activity.mTvCounterVeryfiedCode.setEnabled(false);
        }

        /**
         * With COUNTER_SECONDS 60: value 0 shows "60s后重新发送", value 59 shows "1s后重新发送", and
         * onComplete replaces it right after.
         */
        @Override
        public void onNext(Long aLong) {
            // aLong counts up from 0, so the text shows the seconds left.
            this.activity.mTvCounterVeryfiedCode.setText(String.format("%ds后重新发送", MerchantLoginVerifyActivity.COUNTER_SECONDS - aLong));
        }

        @Override
        public void onError(Throwable e) {
            // An error ends the countdown the same way completion does, so resending is never left
            // disabled.
            onComplete();
        }

        @Override
        public void onComplete() {
            //倒计时结束，可以重新发送
            this.activity.mTvCounterVeryfiedCode.setText("重新发送");
            // Restores the primary colour that onSubscribe replaced with the grey countdown
            // colour.
            this.activity.mTvCounterVeryfiedCode.setTextColor(this.activity.getResources().getColor(R.color.colorPrimary));
            this.activity.mTvCounterVeryfiedCode.setEnabled(true);
        }
    }
}
