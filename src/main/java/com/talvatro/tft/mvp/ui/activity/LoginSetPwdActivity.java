/*
 * Lets the user enter a new login password twice and submit it, either to finish registration or
 * to reset or change the password. start passes the phone number, verification code and a source
 * type as Intent extras, and initData reads them back and sets focus colours on the two input
 * dividers. On the confirm tap, setNewLoginPwd validates the input, then asks the presenter either
 * to register or to modify the password, depending on the source type. The presenter reports back
 * through modifyPwdSuccess, registerSuccess, loginSuccess, loginFail and showMessage.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.LoginHelper;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.di.component.DaggerSetLoginPwdComponent;
import com.talvatro.tft.di.module.SetLoginPwdModule;
import com.talvatro.tft.mvp.contract.SetLoginPwdContract;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.SetLoginPwdPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 新设登录密码页面
 */
@Route(path = "/Tft/setLoginPwd")
public class LoginSetPwdActivity extends BaseActivity<SetLoginPwdPresenter> implements SetLoginPwdContract.View {
    @BindView(R.id.et_login_pwd1)
    public PwdEditText mEtLoginPwd1;
    @BindView(R.id.et_login_pwd2)
    public PwdEditText mEtLoginPwd2;
    @BindView(R.id.bt_confirm_set_login_pwd)
    public TextView mBtConfirmSetLoginPwd;
    @BindView(R.id.tv_tip_set_login_pwd)
    public TextView mTvTipSetLoginPwd;
    @BindView(R.id.view_divider_pwd1)
    public View mViewDividerPwd1;
    @BindView(R.id.view_divider_pwd2)
    public View mViewDividerPwd2;
    /**
     * Set from the first field on each confirm tap; the second entry is only compared and never
     * stored.
     */
    private String pwd1;
    //用户手机号
    private String phoneNumber;
    //操作验证码
    private String verifyCode;
    //活动来源类型
    private String activityFromType;
    /**
     * Created on the first showLoading and reused after that.
     */
    public WaitDialog mLoading;

    /**
     * Extra keys shared by start and initData; the source type key is written as a literal in both
     * places instead.
     */
    public final static String PHONE_NUMBER = "phone_number";
    public final static String VERIFY_CODE = "verify_code";

    @OnClick(R.id.bt_confirm_set_login_pwd)
    public void onViewClicked() {
        setNewLoginPwd();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Any of these may be null if the page is opened without them; a missing number or code
        // stops submission in checkLoginValue, and a missing source type takes the password-modify
        // path.
        phoneNumber = getIntent().getStringExtra(PHONE_NUMBER);
        verifyCode = getIntent().getStringExtra(VERIFY_CODE);
        activityFromType = getIntent().getStringExtra("activity_verify_code_from_type");
        // Highlights the divider under each field while it has focus and returns it to the line
        // colour when focus leaves.
        mEtLoginPwd1.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mViewDividerPwd1.setBackgroundResource(R.color.colorPrimary);
            } else {
                mViewDividerPwd1.setBackgroundResource(R.color.lineColor);
            }
        });
        mEtLoginPwd2.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mViewDividerPwd2.setBackgroundResource(R.color.colorPrimary);
            } else {
                mViewDividerPwd2.setBackgroundResource(R.color.lineColor);
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setWhite(this);
        return R.layout.activity_set_login_pwd;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetLoginPwdComponent
                .builder()
                .appComponent(appComponent)
                .setLoginPwdModule(new SetLoginPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages go to the inline tip view, which stays visible until a later submission passes
        // validation.
        mTvTipSetLoginPwd.setVisibility(View.VISIBLE);
        mTvTipSetLoginPwd.setText(message);
    }

    @Override
    public void modifyPwdSuccess() {
        // 找回密码后回到登录页重新登录；修改密码后回到设置
        if ("activity_verify_code_from_forget_pwd".equals(activityFromType)) {
            ToastUtils.showShort("密码重置成功，请重新登录");
            // Also closes the forgot-password page so the user is not sent back to it.
            ActivityUtils.finishActivity(NewForgetPwdActivity.class);
        } else {
            ToastUtils.showShort("登录密码修改成功");
            ActivityUtils.finishActivity(ModifyLoginPwdTipActivity.class);
        }
        // Runs in both branches, so this page closes in either flow.
        killMyself();
    }

    @Override
    public void loginSuccess(User user) {
        // 注册后自动登录
        ActivityUtils.finishActivity(NewRegisterActivity.class);
        // Both entry pages are closed before handing off, so going back after login does not
        // return to registration or login.
        ActivityUtils.finishActivity(NewLoginActivity.class);
        LoginHelper.onLoginSuccessWithJumpPage(this, user);
    }

    @Override
    public void loginFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void registerSuccess(String phoneNumber, String pwd) {
        // Registration does not log in by itself, so the presenter is asked for a password login
        // with the same number and password.
        mPresenter.doLoginByPwd(phoneNumber, pwd);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        // One dialog is reused across calls; hideLoading does nothing if it was never created.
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
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 判定用户登录信息是否满足条件
     *
     * @param userPhoneNumber 登录号码
     * @param operationCode   操作验证码
     * @param pwd1            密码
     * @param pwd2            重复密码
     * @return boolean
     */
    private boolean checkLoginValue(String userPhoneNumber, String operationCode, String pwd1, String pwd2) {
        // Checks run in order and stop at the first failure, so only one message shows. For
        // example, a valid first password with an empty second field gives "请输入密码" before the
        // match test is reached. Only pwd1 is checked by TFTUtils.isPassword; pwd2 passes the same
        // rule by having to equal it.
        if (TextUtils.isEmpty(userPhoneNumber) || TextUtils.isEmpty(operationCode)) {
            showMessage("请先获取验证码");
            return false;
        }
        if (TextUtils.isEmpty(pwd1) || TextUtils.isEmpty(pwd2)) {
            showMessage("请输入密码");
            return false;
        }
        if (!TFTUtils.isPassword(pwd1)) {
            showMessage(getString(R.string.login_pwd_illegal));
            return false;
        }
        if (!pwd1.equals(pwd2)) {
            showMessage("两次输入的密码不一致");
            return false;
        }
        return true;
    }

    /**
     * 新设登录密码
     */
    private void setNewLoginPwd() {
        pwd1 = mEtLoginPwd1.getRawValue();
        String pwd2 = mEtLoginPwd2.getRawValue();
        if (!checkLoginValue(phoneNumber, verifyCode, pwd1, pwd2)) {
            return;
        }
        // The tip is hidden only after validation passes, so the previous error stays up while the
        // user corrects the input.
        mTvTipSetLoginPwd.setVisibility(View.INVISIBLE);
        // Only the register source type registers, and every other value, including null, changes
        // the password. Note that doRegister takes the password before the code, unlike
        // modifyLoginPwd.
        if ("activity_verify_code_from_register".equals(activityFromType)) {
            mPresenter.doRegister(phoneNumber, pwd1, verifyCode);
        } else {
            // 参数依次为：手机号、验证码、新密码
            mPresenter.modifyLoginPwd(phoneNumber, verifyCode, pwd1);
        }
    }

    /**
     * The source type picks the flow: the register value leads to registration and automatic
     * login, the forget-password value to a reset that returns to login, and any other value to a
     * plain password change.
     */
    public static void start(Context context, String phoneNumber, String verifyCode, String ActivityFromType) {
        Intent intent = new Intent(context, LoginSetPwdActivity.class);
        intent.putExtra(PHONE_NUMBER, phoneNumber);
        intent.putExtra(VERIFY_CODE, verifyCode);
        intent.putExtra("activity_verify_code_from_type", ActivityFromType);
        context.startActivity(intent);
    }

}
