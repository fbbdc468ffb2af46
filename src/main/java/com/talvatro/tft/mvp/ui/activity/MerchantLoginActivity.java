/*
 * Merchant login screen, where the merchant enters a merchant number and a phone number. The
 * button that requests an SMS code is enabled only while the number is non-empty and the phone
 * passes the phone-number check. Pressing it records both trimmed values and asks the presenter to
 * send the SMS. On success the recorded values go to the verification route; on failure the
 * message is shown in a dialog. The activity also joins the merchant login group, which the QR
 * code screen closes once it opens.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;
import com.talvatro.tft.app.interceptors.NeedLogin;
import com.talvatro.tft.app.utils.ActivityGroupUtils;
import com.talvatro.tft.app.utils.RegexUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.di.component.DaggerMerchantLoginComponent;
import com.talvatro.tft.mvp.contract.MerchantLoginContract;
import com.talvatro.tft.mvp.presenter.MerchantLoginPresenter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 商户登录页面
 */
@NeedLogin
@Route(path = "/Tft/merchantLogin")
public class MerchantLoginActivity extends TFTBaseActivity<MerchantLoginPresenter> implements MerchantLoginContract.View {

    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;

    @BindView(R.id.et_merchant_number)
    public PwdEditText mEtMerchantNumber;

    @BindView(R.id.iv_delete_merchant_number)
    public AppCompatImageView mIvDeleteMerchantNumber;

    @BindView(R.id.layout_merchant_number)
    public LinearLayoutCompat mLayoutMerchantNumber;

    @BindView(R.id.et_merchant_phone)
    public PwdEditText mEtMerchantPhone;

    @BindView(R.id.iv_delete_account)
    public AppCompatImageView mIvDeleteAccount;

    @BindView(R.id.layout_phone_number)
    public LinearLayoutCompat mLayoutPhoneNumber;

    @BindView(R.id.btn_get_sms_verify_code)
    public AppCompatButton mBtnGetSmsVerifyCode;

    @BindView(R.id.appCompatTextView)
    public AppCompatTextView mAppCompatTextView;

    /**
     * Holds the text-change subscription so onDestroy can dispose it, after which the listeners no
     * longer update the button.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Values captured when the request is sent, so the success callback forwards exactly what was
     * sent even if the fields change while the request is pending.
     */
    private String mMerchantNumber, mMerchantPhone;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_merchant_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // textChanges emits the field's current text on subscription and then every change.
        // combineLatest therefore has both inputs at once and sets the button state as soon as the
        // screen starts.
        Observable<CharSequence>
                numberObservable = RxTextView.textChanges(mEtMerchantNumber),
                phoneObservable = RxTextView.textChanges(mEtMerchantPhone);

        mCompositeDisposable = new CompositeDisposable();

        mCompositeDisposable.add(
                Observable.combineLatest(numberObservable, phoneObservable, (number, phone) -> {

                    // The number only needs to be non-empty, while the phone must pass
                    // RegexUtils.checkPhoneNumber. An empty number keeps the button disabled
                    // whatever the phone field holds.
                    boolean isCheckNumber = StringUtil.isNotEmpty(number),
                            isCheckPhone = RegexUtils.checkPhoneNumber(phone);

                    return isCheckNumber && isCheckPhone;
                })
                        .subscribe(result -> mBtnGetSmsVerifyCode.setEnabled(result))
        );

        // 获取验证码
        mBtnGetSmsVerifyCode.setOnClickListener(view -> requestSendSms(getMerchantNumber(), getMerchantPhone()));

        // 添加商户登录分组 Activity
        ActivityGroupUtils.addActivityMerchantLoginGroup(this);
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before initData has created the container.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMerchantLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    /**
     * 获取商户号
     */
    private String getMerchantNumber() {
        // Trimmed, so surrounding spaces are neither sent to the presenter nor forwarded to the
        // verification screen.
        return mEtMerchantNumber.getText().toString().trim();
    }

    /**
     * 获取商户手机号码
     */
    private String getMerchantPhone() {
        return mEtMerchantPhone.getText().toString().trim();
    }

    /**
     * 请求发送验证码到用户手机
     */
    private void requestSendSms(String merchantNumber, String merchantPhone) {
        // Stored before the request so that sendSmsSuccess, which runs later, forwards the same
        // pair.
        mMerchantNumber = merchantNumber;
        mMerchantPhone = merchantPhone;
        mPresenter.sendSms(merchantNumber, merchantPhone);
    }

    /**
     * Opens the verification route with the number and phone stored by requestSendSms under the
     * two EXTRA_ keys. This screen is not finished here and stays in the merchant login group.
     */
    @Override
    public void sendSmsSuccess(String message) {
        // 验证码已发送，进入验证码输入页
        ARouter.getInstance().build("/Tft/merchantLoginVerify")
                .withString("EXTRA_MERCHANT_NUMBER", mMerchantNumber)
                .withString("EXTRA_MERCHANT_PHONE", mMerchantPhone)
                .navigation();
    }

    @Override
    public void sendSmsFailure(String message) {
        // The failure message from the presenter is shown unchanged in a dialog.
        CommonDialog.getInstance()
                .setContentText(message)
                .setDefaultPositive()
                .show(getSupportFragmentManager());
    }
}
