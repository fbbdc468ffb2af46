/*
 * Sets or resets the trading password using an SMS code sent to the cached user's phone number.
 * initData loads the user from the cache, and both buttons read from that user. ModifyPwdPresenter
 * drives the screen back through the ModifyPwdView callbacks: the loading dialog, error messages,
 * send-button state and text, and success, which returns RESULT_OK and closes. With no cached
 * user, neither button does anything.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerModifyPwdComponent;
import com.talvatro.tft.di.module.ModifyPwdModule;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.mvp.contract.ModifyPwdContract;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.ModifyPwdPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 设置和忘记交易密码
 */
@Route(path = "/Tft/SetTP")
public class SetTPActivity extends BaseActivity<ModifyPwdPresenter> implements ModifyPwdContract.ModifyPwdView {
    @BindView(R.id.et_phone_number)
    public EditText mEtPhoneNumber;
    @BindView(R.id.et_verify_code)
    public EditText mEtVerifyCode;
    @BindView(R.id.btn_send_sms)
    public Button mBtnSendSms;
    @BindView(R.id.et_trading_password)
    public PwdEditText mEtTradingPassword;
    @BindView(R.id.et_confirm_trading_password)
    public PwdEditText mEtConfirmTradingPassword;
    @BindView(R.id.btn_modify_pwd)
    public Button mBtnModifyPwd;
    @BindView(R.id.tv_set_tp_error)
    public TextView mTvError;
    /**
     * Null when the cache has no user; every click checks this first.
     */
    public User mUser;
    /**
     * Created on demand and dropped on hide, so each loading phase gets a new dialog.
     */
    public WaitDialog mLoading;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_set_tp;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUser = UserCacheImpl.getInstance().getUser(this);
        if (mUser != null) {
            // Display only; the requests use the cached number, not this field's text.
            mEtPhoneNumber.setText(mUser.getMsisdn());
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerModifyPwdComponent.builder()
                .appComponent(appComponent)
                .modifyPwdModule(new ModifyPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        if (mLoading == null) {
            mLoading = new WaitDialog(this);
        }
        mLoading.show();
    }

    @Override
    public void hideLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
            // Cleared so the next showLoading builds a fresh dialog.
            mLoading = null;
        }
    }

    @Override
    public void showMessage(String message) {
        TUtils.showShort(message);
        // The error label is shown only here and is hidden again at the start of each click.
        mTvError.setVisibility(View.VISIBLE);
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void getVerifyCodeSuccess() {
        // Stays disabled until the presenter calls resetSendSMSBtn.
        mBtnSendSms.setEnabled(false);
    }

    @Override
    public void modifySuccess() {
        // The result intent is empty; callers learn of success only from RESULT_OK.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void resetSendSMSBtn() {
        mBtnSendSms.setEnabled(true);
    }

    @Override
    public void setSendSMSBtnText(String text) {
        mBtnSendSms.setText(text);
    }

    @OnClick({R.id.btn_send_sms, R.id.btn_modify_pwd})
    public void click(View view) {
        // Hides any earlier error before a new request.
        mTvError.setVisibility(View.INVISIBLE);
        switch (view.getId()) {
            case R.id.btn_modify_pwd:
                if (mUser != null) {
                    // Uses the cached number, so edits to the phone field are ignored.
                    String phoneNumber = mUser.getMsisdn();
                    String verifyCode = mEtVerifyCode.getText().toString().trim();
                    // getRawValue reads the secure keyboard fields; this activity does not compare
                    // the two entries.
                    String tradingPassword = mEtTradingPassword.getRawValue().trim();
                    String confirmTradingPassword = mEtConfirmTradingPassword.getRawValue().trim();
                    mPresenter.modifyTradingPwd(phoneNumber, verifyCode, tradingPassword, confirmTradingPassword);
                }
                break;
            case R.id.btn_send_sms:
                if (mUser != null) {
                    String phoneNumber = mUser.getMsisdn();
                    // Sends the cached number with the literal "0" as the second argument.
                    mPresenter.getVerifyCode(phoneNumber, "0");
                }
                break;
            default:
                break;
        }
    }
}
