/*
 * Collects a phone number and a six-digit SMS code to open a digital-currency wallet for the
 * cached user. FirstValidObserver drives the code button from the phone number, and a combined
 * stream of phone and code drives the confirm button. The code button sends an apply-sign request,
 * and the confirm button sends a sign request. showDcepApplySignData stores the serial number and
 * apply id that the sign request later sends. initCounter starts a 60-second countdown whose
 * Disposable and isCounting flag CounterObserver writes back here. disposeCounter stops that
 * countdown on success, on failure and on destroy.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.RegexUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerDcepSignComponent;
import com.talvatro.tft.mvp.contract.DcepSignContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.DcepApplySignData;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.presenter.DcepSignPresenter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * DCEP 手机验证、数币开通界面
 */
@Route(path = "/Tft/dcepSign")
public class DcepSignActivity extends TFTBaseActivity<DcepSignPresenter> implements DcepSignContract.View {

    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;

    @BindView(R.id.tv_real_name)
    public TextView mTvRealName;

    @BindView(R.id.tv_id_card_number)
    public TextView mTvIdCardNumber;

    @BindView(R.id.layout_user_info)
    public LinearLayout mLayoutUserInfo;

    @BindView(R.id.et_phone_number)
    public PwdEditText mEtPhoneNumber;

    @BindView(R.id.et_verification_code)
    public PwdEditText mEtVerificationCode;

    @BindView(R.id.layout_verify_info)
    public LinearLayout mLayoutVerifyInfo;

    @BindView(R.id.btn_get_verification_code)
    public Button mBtnGetVerificationCode;

    @BindView(R.id.btn_ok)
    public Button mBtnOk;

    /**
     * Fixed id type passed unchanged to every apply-sign request.
     */
    private String mIdType = "1";
    private String mRealName;
    private String mIdCardNumber;
    private String mPhoneNumber;
    private String mVerificationCode;

    /**
     * Stay null until showDcepApplySignData runs, so a sign request sent before then carries
     * nulls.
     */
    private String mSerialNumber;
    private String mApplyId;
    private String mPayType;

    /**
     * Package-private so CounterObserver and FirstValidObserver can read and write them.
     */
    Disposable mDisposable;
    boolean isCounting = false;

    private boolean dcepMode = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDcepSignComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A saved state takes priority over the intent extra, so the mode survives recreation
        // under the same key that onSaveInstanceState writes.
        if (savedInstanceState != null) {
            dcepMode = savedInstanceState.getBoolean("filterOnlyDcep", false);
        } else {
            dcepMode = getIntent().getBooleanExtra("filterOnlyDcep", false);
        }
        ThemeUtils.setStatusBarWhite(this);
        mPayType = getIntent().getStringExtra("EXTRA_QUICK_PAY_PAY_TYPE");
        showUserInfo();
        setupInput();
        setupButtonClickListener();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dcep_sign;
    }

    private void setupButtonClickListener() {
        mBtnGetVerificationCode.setOnClickListener(this::sendApplySign);
        mBtnOk.setOnClickListener(this::sendSign);
    }

    private void setupInput() {
        // The code button follows the phone number, the confirm button the number and the code.
        RxTextView.textChanges(mEtPhoneNumber)
                .map(this::validatePhoneNumber)
                .subscribe(new FirstValidObserver(this));
        // combineLatest emits only after both fields have emitted, and RxBinding emits each
        // field's current text on subscribe, so the confirm button's state is set right away.
        Observable.combineLatest(RxTextView.textChanges(mEtPhoneNumber), RxTextView.textChanges(mEtVerificationCode),
                this::checkInputValid)
                .subscribe(valid -> mBtnOk.setEnabled(valid));
    }

    /**
     * The button is enabled only when asked to and the current phone text passes validation. The
     * label is reset only on enabling, because while the button is disabled the counter writes the
     * remaining seconds into it.
     */
    final void updateBtnGetVerificationCode(Boolean enable) {
        mBtnGetVerificationCode.setEnabled(enable && validatePhoneNumber(mEtPhoneNumber.getText()));
        if (enable) {
            mBtnGetVerificationCode.setText(R.string.get_verify_code);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("filterOnlyDcep", dcepMode);
        super.onSaveInstanceState(outState);
    }

    /**
     * Needs a cached user with a non-null id number. An 18-character id keeps its first 4 and last
     * 4 characters around 10 asterisks, and ids of 8 characters or fewer are shown unmasked.
     */
    public void showUserInfo() {
        User user = UserCacheImpl.getInstance().getUser(this);
        mRealName = user.getRealName();
        mIdCardNumber = user.getIdCardNo();
        mTvRealName.setText(TFTUtils.getDesensitizationName(mRealName));
        mTvIdCardNumber.setText(mIdCardNumber.length() > 8
                ? mIdCardNumber.substring(0, 4) + "**********" + mIdCardNumber.substring(mIdCardNumber.length() - 4)
                : mIdCardNumber);
    }

    // 按钮点击、输入校验与弹窗按钮的回调

    private static boolean isPhoneNumberLengthInvalid(CharSequence phoneNumber) {
        return phoneNumber.length() != 11;
    }

    /**
     * Records the number only when it passes the regex, so an invalid edit leaves mPhoneNumber
     * holding the last valid value, and the two request methods send that value.
     */
    private Boolean validatePhoneNumber(CharSequence phoneNumber) {
        boolean result = RegexUtils.checkPhoneNumber(parseString(phoneNumber));
        if (result) {
            mPhoneNumber = parseString(phoneNumber);
        }
        return result;
    }

    private void sendApplySign(View v) {
        mPresenter.applySign(mPhoneNumber, mIdType, mRealName, mIdCardNumber, mPayType);
    }

    private void sendSign(View v) {
        mPresenter.sign(mPhoneNumber, mSerialNumber, mApplyId, mVerificationCode, mPayType, dcepMode);
    }

    @Override
    public void showDcepApplySignData(DcepApplySignData data) {
        mSerialNumber = data.getSerialNo();
        mApplyId = data.getApplyId();
    }

    @Override
    public void initCounter() {
        // Emits 0 to 59 one second apart, the first at once, then completes. observeOn moves the
        // ticks to the main thread because interval emits on RxJava's computation scheduler and
        // CounterObserver touches views.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CounterObserver(this));
    }

    @Override
    public void showDcepSignSuccess(BaseJson pojo) {
        // Stops the countdown so its onComplete no longer changes the button under the dialog.
        disposeCounter();
        CommonDialog dialog = CommonDialog.getInstance().setContentText("数字人民币钱包开通成功");
        // The home shortcut is offered only in dcep mode, and the confirm button finishes the
        // activity.
        if (dcepMode) {
            dialog.setNegativeText("返回首页", DcepSignActivity::onSignSuccessGoHome);
        }
        dialog.setPostiveText(getString(R.string.confirm), this::onSignSuccessDialogConfirm)
                .show(getSupportFragmentManager());
    }

    @Override
    public void showDcepSignFailure(BaseJson pojo) {
        // Clears the flag before updating, so FirstValidObserver lets later phone edits enable the
        // button again.
        isCounting = false;
        updateBtnGetVerificationCode(true);
        disposeCounter();
    }

    @Override
    public void showAlreadySign(String payType) {
        CommonDialog.getInstance()
                .setContentText(payType)
                .setPostiveText(getString(R.string.confirm), this::onAlreadySignDialogConfirm)
                .show(getSupportFragmentManager());
    }

    @Override
    public boolean isWalletCancelResign() {
        return getIntent().getBooleanExtra("walletCancelResign", false);
    }

    private void onAlreadySignDialogConfirm(CommonDialog dialog) {
        finish();
        dialog.dismiss();
    }

    private void onSignSuccessDialogConfirm(CommonDialog dialog) {
        dialog.dismiss();
        finish();
    }

    /**
     * Static because it only needs the dialog. It dismisses the dialog and routes to home without
     * finishing this activity.
     */
    private static void onSignSuccessGoHome(CommonDialog dialog) {
        dialog.dismiss();
        ARouter.getInstance().build("/Tft/home").navigation();
    }

    @Override
    public void onDestroy() {
        // Disposes before super so no tick reaches views after teardown.
        disposeCounter();
        super.onDestroy();
    }

    private String parseString(CharSequence charSequence) {
        return charSequence.toString();
    }

    /**
     * Nulling the field makes repeated calls harmless.
     */
    private void disposeCounter() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Combiner for the confirm button. As a side effect it stores the current code for sendSign.
     * It returns true only for an 11-character number that passes the regex and a code of exactly
     * 6 characters; for example, 11 digits with a 5-digit code gives false.
     */
    private boolean checkInputValid(CharSequence charSequence, CharSequence charSequence1) {
        mVerificationCode = parseString(charSequence1);
        return !isPhoneNumberLengthInvalid(charSequence) && validatePhoneNumber(charSequence)
                && mVerificationCode.length() == 6;
    }

    /**
     * Adapter that sends each Boolean to onValid and ignores subscription and completion.
     */
    public static abstract class ValidObserver implements Observer<Boolean> {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Boolean valid) {
            onValid(valid);
        }

        public abstract void onValid(Boolean valid);

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
        }
    }

}
