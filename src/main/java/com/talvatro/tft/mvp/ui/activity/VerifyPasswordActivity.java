/*
 * Password login screen that gets the phone number from its intent. The login button stays
 * disabled until the password field has text. A tap sends the phone and the raw password to
 * LoginPresenter.doLoginByPwd. The presenter answers through the LoginContract.View callbacks, and
 * of those only loginSuccess and the two loginFail forms do anything. On success the user is
 * cached first. When loginExcepState is empty or "0", the user goes straight to LoginHelper. For
 * any other value a dialog is shown first, and its cancel button continues the login.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.KeyBoardUtil;
import com.talvatro.tft.app.utils.LoginHelper;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerLoginComponent;
import com.talvatro.tft.di.module.LoginModule;
import com.talvatro.tft.mvp.contract.LoginContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.FaceResult;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.presenter.LoginPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/verifyPassword")
public class VerifyPasswordActivity extends BaseAppActivity<LoginPresenter> implements LoginContract.View {


    @BindView(R.id.et_password)
    public PwdEditText mEtPassword;

    @BindView(R.id.btn_login)
    public Button mBtnLogin;
    /**
     * Set from the "phone" extra in initData and passed on unchecked, both to the presenter and
     * onto the returned user.
     */
    public String phone;

    @Override
    public int initView(Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.layout_verify_password;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        phone = getIntent().getStringExtra("phone");
        // Maps each text change to whether the field has any text: "" disables the button and "a"
        // enables it.
        RxTextView.textChanges(mEtPassword)
                .map(CharSequence::toString)
                .map(s -> !TextUtils.isEmpty(s))
                .subscribe(b -> mBtnLogin.setEnabled(b));
    }

    @OnClick({R.id.btn_login, R.id.forget_password})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                KeyBoardUtil.hideKeyboard(this.getWindow());
                // The password is read through the widget's getRawValue accessor, not through the
                // EditText text.
                String psw = mEtPassword.getRawValue();
                // The answer comes back later through loginSuccess or loginFail, not as a return
                // value.
                mPresenter.doLoginByPwd(phone,psw,true);
                break;

            case R.id.forget_password:
                // Opens the forgot-password route without finishing this screen, so going back
                // returns here.
                ARouter.getInstance()
                        .build("/Tft/newForgetPwd")
                        .navigation();
                break;
        }
    }


    @Override
    public void loginFail(String s) {
        showMessage(s);
    }

    @Override
    public void loginFail(String loginExcepState, String message) {
        // The state code is dropped; both failure forms end as a plain message to the user.
        loginFail(message);

    }

    @Override
    public void captchaSuccess(String s) {

    }

    @Override
    public void loginSuccess(BaseResult<User> userBaseResult) {
        User user = userBaseResult.getData();
        // The phone number from the intent is set on the returned user before the user is cached.
        user.setMsisdn(phone);
        // 登錄成功以後，緩存登錄信息
        UserCacheImpl.getInstance().saveUser(this, user);
        // An empty or "0" loginExcepState counts as a normal login; any other value, such as "1",
        // shows the dialog first. In both cases the user is already cached by this point.
        if (TextUtils.isEmpty(user.getLoginExcepState()) || "0".equals(user.getLoginExcepState())) {
            onLoginSuccess(user);
        } else {
            // The server's message becomes the dialog text.
            showModifyPassWord(userBaseResult.getMessage(), user);
        }
    }

    @Override
    public void faceStatus(FaceResult faceResult) {

    }

    @Override
    public void loginDoubleCheck() {

    }

    @Override
    public void noLoginDoubleCheck() {

    }

    @Override
    public void onHighFrequencyPreCheckPassed() {

    }

    /**
     * 跳到登錄以後所需要到到頁面
     *
     * @param user
     */
    private void onLoginSuccess(User user) {
        LoginHelper.onLoginSuccessWithJumpPage(this, user);
    }

    @Override
    public void sendSMSSuccess() {

    }

    @Override
    public void sendSMSFail(String data) {

    }

    // 显示修改密码的提示框
    private void showModifyPassWord(String message,User user){
        // The confirm button only closes the dialog and leaves the user on this screen; only
        // cancel moves on to the post-login page.
        CommonDialog dialog= CommonDialog.getInstance()
                .setContentText(message)
                .setPostiveText(getString(R.string.ensure), new CommonDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setNegativeText(getString(R.string.cancel), new CommonDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick(CommonDialog dialog) {
                        dialog.dismiss();
                        // Runs after the dialog is closed, using the user captured from
                        // loginSuccess.
                        onLoginSuccess(user);
                    }
                });
        dialog.show(getSupportFragmentManager());
    }
}
