/*
 * Screen for changing the login password, with fields for phone number, verification code, new
 * password and its confirmation. The two buttons are bound through view binding, and click
 * dispatches by view id: the get-code button goes to getVerifyCode and the confirm button goes to
 * modifyLoginPwd. The class also implements UserContract.ModifyPwdView, whose callbacks are where
 * a presenter reports button text changes and success.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.contract.UserContract;
import com.talvatro.tft.mvp.presenter.ModifyLoginPwdPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 修改登录密码
 */
@Route(path = "/Tft/ModifyLoginPwd")
public class ModifyLoginPwdActivity extends BaseActivity<ModifyLoginPwdPresenter> implements UserContract.ModifyPwdView {

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;//标题

    /**
     * The phone and verification code fields are plain EditText, while the two password fields
     * below use the safe keyboard PwdEditText; the binding class casts each id to its declared
     * type.
     */
    @BindView(R.id.et_phone_number)
    public EditText mEtPhoneNumber;       //手机号
    @BindView(R.id.et_verify_code)
    public EditText mEtVerifyCode;        //验证码
    @BindView(R.id.btn_get_verify_code)
    public Button mBtnGetVerifyCode;      //获取验证码按钮


    /**
     * Binding fails at runtime if the layout's et_password or et_confirm_password view is not a
     * PwdEditText.
     */
    @BindView(R.id.et_password)
    public PwdEditText mEtPassword;  //密码
    @BindView(R.id.et_confirm_password)
    public PwdEditText mEtConfirmPassword;//确认密码

    @BindView(R.id.btn_modify_pwd)
    public Button mBtnModifyPwd;//确认修改密码

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * 设置获取验证码按钮的文字
     */
    @Override
    public void setSendSMSBtnText(final String text) {
    }

    /**
     * 获取验证码成功的回调
     */
    @Override
    public void getVerifyCodeSuccess() {
    }

    /**
     * 修改登录密码成功的回调
     */
    @Override
    public void modifySuccess() {
    }

    @Override
    public void resetSendSMSBtn() {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    /**
     * 点击事件响应
     */
    @OnClick({R.id.btn_get_verify_code, R.id.btn_modify_pwd})
    public void click(View view) {
        // Only the two ids listed in @OnClick are routed here; any other id falls through the
        // switch without action.
        switch (view.getId()) {
            case R.id.btn_get_verify_code:
                getVerifyCode();
                break;
            case R.id.btn_modify_pwd:
                modifyLoginPwd();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
    }

    /**
     * 修改密码
     */
    private void modifyLoginPwd() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
