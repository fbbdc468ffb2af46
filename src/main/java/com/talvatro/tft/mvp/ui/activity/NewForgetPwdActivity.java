/*
 * Screen for the forgotten-login-password flow. The user types a phone number, and a tap on the
 * code button checks its format and asks the presenter for an SMS code. Once the presenter reports
 * success, it opens the code verification screen with that number. The number read at the tap is
 * kept in phoneNumber, so getVerifyCodeSuccess forwards the same value. Errors go to the tip line,
 * and a wait dialog created on first use covers requests.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.KeyBoardUtil;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.TextViewDelButtonHelper;
import com.talvatro.tft.di.component.DaggerNewForgetPwdComponent;
import com.talvatro.tft.di.module.NewForgetPwdModule;
import com.talvatro.tft.mvp.contract.NewForgetPwdContract;
import com.talvatro.tft.mvp.presenter.NewForgetPwdPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 忘记登录密码：输入手机号获取验证码，校验后（LoginVerifyCodeActivity）设置新登录密码（LoginSetPwdActivity）
 */
@Route(path = "/Tft/newForgetPwd")
public class NewForgetPwdActivity extends BaseActivity<NewForgetPwdPresenter> implements NewForgetPwdContract.View {

    @BindView(R.id.et_phone_new_forget_pwd)
    public PwdEditText mEtPhone;
    @BindView(R.id.tv_tip_new_forget_pwd)
    public TextView mTvTip;
    /**
     * Set on every code-button tap, even when the format check then fails; getVerifyCodeSuccess
     * reads it later.
     */
    private String phoneNumber;
    public WaitDialog mLoading;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewForgetPwdComponent
                .builder()
                .appComponent(appComponent)
                .newForgetPwdModule(new NewForgetPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setWhite(this);
        return R.layout.activity_new_forget_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Links the phone field to its delete icon; onViewClicked also handles the icon's click.
        TextViewDelButtonHelper.bind(mEtPhone, findViewById(R.id.iv_delete_new_forget_pwd));
    }

    @OnClick({R.id.bt_get_code_new_forget_pwd, R.id.iv_delete_new_forget_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_get_code_new_forget_pwd:
                KeyBoardUtil.hideKeyboard(getWindow());
                mTvTip.setVisibility(View.INVISIBLE);
                phoneNumber = mEtPhone.getText().toString().trim();
                // isMobileSimple rejects an empty or malformed number, for example "12345", before
                // any request is made; the tip line then shows the message and no code is
                // requested.
                if (!RegexUtils.isMobileSimple(phoneNumber)) {
                    showMessage("请填写正确的手机号码");
                    return;
                }
                // "1"：找回/修改登录密码的验证码
                mPresenter.getVerifyCode(phoneNumber, "1");
                break;
            case R.id.iv_delete_new_forget_pwd:
                // Only the field is cleared; unlike the code-button branch, the keyboard and tip
                // line are left as they are.
                mEtPhone.setRawValue("");
                break;
            default:
                break;
        }
    }

    @Override
    public void getVerifyCodeSuccess() {
        // Passes the number from the last tap and a source string naming this flow to
        // LoginVerifyCodeActivity.
        LoginVerifyCodeActivity.start(this, phoneNumber, "activity_verify_code_from_forget_pwd");
    }

    @Override
    public void showLoading() {
        // The dialog is built on first use and reused; hideLoading skips the dismiss if it was
        // never created.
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
