/*
 * Screen that sets a login password with an SMS code for the phone number passed in the launching
 * intent. Dagger injects the presenter in setupActivityComponent, initView returns the layout, and
 * initData stores the phone number that both button actions later send to the presenter. The
 * ModifyPwdView callbacks below let the presenter disable, relabel or re-enable the send-code
 * button, show and hide a wait dialog created on first use, put error text in the tip line, and
 * close the screen on success.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.KeyBoardUtil;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.di.component.DaggerModifyPwdComponent;
import com.talvatro.tft.di.module.ModifyPwdModule;
import com.talvatro.tft.mvp.contract.ModifyPwdContract;
import com.talvatro.tft.mvp.presenter.ModifyPwdPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 设置登录密码：验证码登录后尚未设置登录密码时（LoginVerifyCodeActivity），凭短信验证码设置
 */
public class ModifyPwdActivity extends BaseActivity<ModifyPwdPresenter> implements ModifyPwdContract.ModifyPwdView {

    @BindView(R.id.tv_phone_modify_pwd)
    public TextView mTvPhone;
    @BindView(R.id.et_code_modify_pwd)
    public EditText mEtCode;
    @BindView(R.id.bt_send_code_modify_pwd)
    public Button mBtSendCode;
    @BindView(R.id.et_pwd_modify_pwd)
    public PwdEditText mEtPwd;
    @BindView(R.id.et_pwd_confirm_modify_pwd)
    public PwdEditText mEtPwdConfirm;
    @BindView(R.id.tv_tip_modify_pwd)
    public TextView mTvTip;
    /**
     * Stays null if the intent has no such extra; the phone view then shows empty text and null is
     * sent to the presenter.
     */
    private String phoneNumber;
    /**
     * Created on the first showLoading and reused after that; hideLoading before any showLoading
     * does nothing.
     */
    public WaitDialog mLoading;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModifyPwdComponent
                .builder()
                .appComponent(appComponent)
                .modifyPwdModule(new ModifyPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setWhite(this);
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The key is LoginVerifyCodeActivity.PHONE_NUMBER, so whoever starts this screen must put
        // the number under that same constant.
        phoneNumber = getIntent().getStringExtra(LoginVerifyCodeActivity.PHONE_NUMBER);
        mTvPhone.setText(phoneNumber);
    }

    @OnClick({R.id.bt_send_code_modify_pwd, R.id.bt_confirm_modify_pwd})
    public void onViewClicked(View view) {
        // Runs for both buttons: the keyboard and any earlier error tip are hidden before a new
        // request, so an old message is not left on screen.
        KeyBoardUtil.hideKeyboard(getWindow());
        mTvTip.setVisibility(View.INVISIBLE);
        switch (view.getId()) {
            case R.id.bt_send_code_modify_pwd:
                // Uses the number from the intent, since this screen has no field where the user
                // can edit it.
                mPresenter.getVerifyCode(phoneNumber, "1");
                break;
            // The code is trimmed, but both passwords are passed exactly as getRawValue returns
            // them, and this screen makes no check that they match or are non-empty.
            case R.id.bt_confirm_modify_pwd:
                // 参数依次为：手机号、验证码、新密码、确认密码
                mPresenter.modifyLoginPwd(phoneNumber, mEtCode.getText().toString().trim(),
                        mEtPwd.getRawValue(), mEtPwdConfirm.getRawValue());
                break;
            default:
                break;
        }
    }

    @Override
    public void modifySuccess() {
        ToastUtils.showShort("登录密码设置成功");
        // Finishes through killMyself, which returns to whatever screen started this one.
        killMyself();
    }

    @Override
    public void getVerifyCodeSuccess() {
        // Only disables the button; setSendSMSBtnText changes its label and resetSendSMSBtn
        // enables it again.
        mBtSendCode.setEnabled(false);
    }

    @Override
    public void resetSendSMSBtn() {
        mBtSendCode.setEnabled(true);
        mBtSendCode.setText(R.string.chongchashezhi);
    }

    @Override
    public void setSendSMSBtnText(String content) {
        mBtSendCode.setText(content);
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
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Errors appear inline in the tip line; the next button click hides it again.
        mTvTip.setText(message);
        mTvTip.setVisibility(View.VISIBLE);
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
