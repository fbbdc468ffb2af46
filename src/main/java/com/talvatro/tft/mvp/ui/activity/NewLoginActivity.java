/*
 * Runs the password login screen. It reads phone, password, an optional image captcha and the
 * terms checkbox, passes them to LoginPresenter, and handles the replies through the
 * LoginContract.View callbacks. After loginSuccess it asks the presenter for a duplicate-device
 * check. Both outcomes, the confirm dialog in loginDoubleCheck and the direct noLoginDoubleCheck,
 * lead to loginSuccessLogic, which either finishes login or first offers a password change. The
 * fields phone, user and message carry state between these steps, so a click must set phone before
 * loginSuccess fills user and message. Once a captcha has loaded, nothing here hides its row
 * again.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;
import com.talvatro.tft.app.custom.TermsProvider;
import com.talvatro.tft.app.utils.KeyBoardUtil;
import com.talvatro.tft.app.utils.LoginHelper;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.TextViewDelButtonHelper;
import com.talvatro.tft.di.component.DaggerLoginComponent;
import com.talvatro.tft.di.module.LoginModule;
import com.talvatro.tft.mvp.contract.LoginContract;
import com.talvatro.tft.mvp.model.api.ResponseCode;
import com.talvatro.tft.mvp.model.entity.FaceResult;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.presenter.LoginPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

/**
 * This is the route that NewLoginByVCActivity opens for "login by password".
 */
@Route(path = "/Tft/newLogin")
public class NewLoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, TextWatcher {


    @BindView(R.id.et_phone_new_login)
    public PwdEditText mEtPhoneNewLogin;
    @BindView(R.id.et_pwd_new_login)
    public PwdEditText mEtPwdNewLogin;
    @BindView(R.id.bt_login_new_login)
    public Button mBtLoginNewLogin;
    @BindView(R.id.tv_tip_new_login)
    public TextView mTvTip;
    @BindView(R.id.view_divider_account)
    public View mDividerAccount;
    @BindView(R.id.view_divider_pwd)
    public View mDividerPwd;

    @BindView(R.id.view_divider_captcha)
    public View viewDividerCaptcha;
    @BindView(R.id.et_captcha)
    public PwdEditText etCaptcha;
    @BindView(R.id.iv_captcha)
    public ImageView ivCaptcha;
    @BindView(R.id.ll_captcha)
    public RelativeLayout llCaptcha;
    @BindView(R.id.tv_terms_tips)
    public TextView mTvTermsTips;
    @BindView(R.id.cb_protocol)
    public CheckBox cbProtocol;

    /**
     * Intent extra key. When it is true, leaving this screen goes to the main screen instead of
     * only finishing.
     */
    public static final String COME_FINGERPRINT_OR_PATTERN = "comeFingerprintOrPattern";

    /**
     * Set from the trimmed phone field on a login or captcha tap. loginSuccess, the double-login
     * check and the captcha request all read it later, so they use the number that was submitted,
     * not later edits.
     */
    public String phone;
    /**
     * The server message from the last successful login. It is the text of the modify-password
     * dialog.
     */
    public String message;
    /**
     * Null until loginSuccess runs. loginSuccessLogic reads it, so that method must not run before
     * a successful login.
     */
    public User user;
    private boolean comeFingerprintOrPattern = false;


    /**
     * Created in initData, so showLoading and hideLoading rely on initData having run first.
     */
    public WaitDialog mLoading;
    private static final int REQUEST_CODE_FOR_LOCATION_PERMISSION = 100;

    @Override
    public void onHighFrequencyPreCheckPassed() {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A plain launch without the extra counts as false.
        comeFingerprintOrPattern = getIntent().getBooleanExtra(COME_FINGERPRINT_OR_PATTERN, false);
        mLoading = new WaitDialog(this);
        // Links the phone field to its delete icon.
        TextViewDelButtonHelper.bind(mEtPhoneNewLogin, findViewById(R.id.iv_delete_new_login));
        TermsProvider.showLoginProtocolPolicyTips(getBaseContext(), mTvTermsTips);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        mLoading.show();
    }

    @Override
    public void hideLoading() {
        mLoading.dismiss();
    }

    @Override
    public void showMessage(String message) {
        mTvTip.setText(message);
        mTvTip.setVisibility(View.VISIBLE);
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
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        backMainActivity();
    }

    /**
     * 返回：从指纹/手势解锁进入（或本页为任务栈底）时回到首页
     */
    private void backMainActivity() {
        // Example: when opened from unlock with the extra set to true, it jumps to the main screen
        // and then finishes. When opened from another screen in the same task with no extra, it
        // only finishes, which reveals the previous screen.
        if (comeFingerprintOrPattern || isTaskRoot()) {
            TFTUtils.jumpMain(this);
        }
        finish();
    }

    @Override
    public void onStop() {
    	super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void sendSMSSuccess() {

    }

    @Override
    public void sendSMSFail(String msg) {

    }

    /**
     * DEFAULT decoding accepts line breaks in the string. Malformed Base64 throws
     * IllegalArgumentException. Bytes that do not form an image give a null bitmap, which empties
     * the view, but the row is still shown. Showing the row switches the next login tap to the
     * captcha request.
     */
    @Override
    public void captchaSuccess(String captchaImage) {
        // 图形验证码：Base64 编码的图片
        byte[] picture = Base64.decode(captchaImage, Base64.DEFAULT);
        ivCaptcha.setImageBitmap(BitmapFactory.decodeByteArray(picture, 0, picture.length));
        llCaptcha.setVisibility(View.VISIBLE);
    }

    @Override
    public void loginSuccess(BaseResult<User> userBaseResult) {
        user = userBaseResult.getData();
        user.setMsisdn(phone);
        message = userBaseResult.getMessage();
        // Login is not completed here. It continues only through loginDoubleCheck's confirm button
        // or through noLoginDoubleCheck.
        mPresenter.isDoubleLoginCheck(phone);
    }

    @Override
    public void loginDoubleCheck() {
        // Only the positive button continues to loginSuccessLogic. The negative button keeps the
        // dialog's default behaviour, so the user stays on this screen.
        CommonDialog.getInstance()
                .setContentText("该账号已在其他设备登录，是否继续在本设备登录？")
                .setDefaultNegative()
                .setPostiveText("继续登录", dialog -> {
                    dialog.dismiss();
                    loginSuccessLogic();
                })
                .show(getSupportFragmentManager());
    }

    /**
     * 直接登录成功（一次完成登录）
     */
    @Override
    public void noLoginDoubleCheck() {
        loginSuccessLogic();
    }

    /**
     * 登录成功后的逻辑
     */
    private void loginSuccessLogic() {
        // 登录异常状态为空或"0"时正常登录，否则先提示修改密码
        if (TextUtils.isEmpty(user.getLoginExcepState()) || "0".equals(user.getLoginExcepState())) {
            onLoginSuccess(user);
        } else {
            // Any other state value, for example "1", shows the dialog. Its skip button still
            // leads to the normal login jump.
            showModifyPassWord(phone, user);
        }
    }


    private void onLoginSuccess(User user) {
        // The post-login navigation is left to LoginHelper.
        LoginHelper.onLoginSuccessWithJumpPage(this, user);
    }

    /**
     * The dialog text comes from the message field set in loginSuccess. Choosing "modify" opens
     * ModifyPwdActivity with the phone and does not call onLoginSuccess. Choosing "skip" calls it
     * with the same user.
     */
    private void showModifyPassWord(String phone, User user) {
        CommonDialog.getInstance()
                .setContentText(message)
                .setPostiveText("修改密码", dialog -> {
                    dialog.dismiss();
                    Intent intent = new Intent(this, ModifyPwdActivity.class);
                    // The extra uses the key constant declared on LoginVerifyCodeActivity.
                    intent.putExtra(LoginVerifyCodeActivity.PHONE_NUMBER, phone);
                    startActivity(intent);
                })
                .setNegativeText("跳过", dialog -> {
                    dialog.dismiss();
                    onLoginSuccess(user);
                })
                .show(getSupportFragmentManager());
    }

    @Override
    public void loginFail(String msg) {
        // The message goes to the presenter unchanged; this screen does not interpret it.
        mPresenter.isDoubleLoginError(msg);
    }

    @Override
    public void loginFail(String errorCode, String msg) {
        // The presenter gets the code and message first, before any captcha request.
        mPresenter.isDoubleLoginError(errorCode, msg);
        // 密码登录失败后需填写图形验证码
        if (!ResponseCode.LOGIN_CONFLICT.equals(errorCode) && llCaptcha.getVisibility() != View.VISIBLE) {
            // Example: a code other than LOGIN_CONFLICT while the row is hidden requests a captcha
            // for the submitted phone. While the row is already visible, no new request is made
            // here; tapping the image refreshes it.
            mPresenter.captcha(phone);
        }
    }

    @Override
    public void faceStatus(FaceResult faceResult) {

    }

    /**
     * Each listed view reaches this method through a debouncing listener set up in
     * NewLoginActivity_ViewBinding.
     */
    @OnClick({R.id.bt_login_new_login, R.id.tv_vc_login_new_login, R.id.tv_forget_pwd_new_login, R.id.iv_delete_new_login, R.id.iv_captcha, R.id.toolbar_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login_new_login:
                KeyBoardUtil.hideKeyboard(getWindow());
                mTvTip.setVisibility(View.INVISIBLE);

                phone = mEtPhoneNewLogin.getText().toString().trim();
                // The password is read with getRawValue, unlike the other fields, and is passed on
                // without trimming.
                String pwd = mEtPwdNewLogin.getRawValue();
                String captcha = etCaptcha.getText().toString().trim();
                boolean isProtocol = cbProtocol.isChecked();

                // Row visibility decides which request is sent. A hidden row sends phone and
                // password only. A visible row sends the captcha text too, even if it is empty.
                boolean isShowCaptcha = llCaptcha.getVisibility() == View.VISIBLE;
                if (isShowCaptcha) {
                    mPresenter.doLoginByPwdAndCaptcha(phone, pwd, captcha, isProtocol);
                } else {
                    mPresenter.doLoginByPwd(phone, pwd, isProtocol);
                }
                break;
            case R.id.tv_vc_login_new_login:
                ARouter.getInstance().build("/Tft/newVcLogin").navigation();
                break;
            case R.id.tv_forget_pwd_new_login:
                ARouter.getInstance().build("/Tft/newForgetPwd").navigation();
                break;
            case R.id.iv_delete_new_login:
                // Clears the phone through setRawValue, the same call the delete helper's field
                // uses.
                mEtPhoneNewLogin.setRawValue("");
                break;
            case R.id.iv_captcha:
                // A refresh re-reads the phone field and overwrites phone, so later callbacks use
                // this newer number.
                phone = mEtPhoneNewLogin.getText().toString().trim();
                mPresenter.captcha(phone);
                break;
            case R.id.toolbar_more:
                ARouter.getInstance().build("/Tft/newRegister").navigation();
                break;
            case R.id.toolbar_back:
                backMainActivity();
                break;
            default:
                break;
        }
    }

    public static class ModifyPwdNegativeListener implements CommonDialog.OnNegativeClickListener {
        public final NewLoginActivity activity;

        public final User user;

        public ModifyPwdNegativeListener(NewLoginActivity activity, User user) {
            this.activity = activity;
            this.user = user;
        }

        @Override
        public void onClick(CommonDialog dialog) {}
    }

    public static class ModifyPwdPositiveListener implements CommonDialog.OnPositiveClickListener {
        public final NewLoginActivity activity;

        public final User user;

        public ModifyPwdPositiveListener(NewLoginActivity activity, User user) {
            this.activity = activity;
            this.user = user;
        }

        @Override
        public void onClick(CommonDialog dialog) {}
    }

    /**
     * Sets the login button's enabled state from each value it receives. A null value throws
     * NullPointerException on unboxing.
     */
    public static class LoginButtonEnabler implements Consumer<Boolean> {
        public final NewLoginActivity activity;

        public LoginButtonEnabler(NewLoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void accept(Boolean enabled) throws Exception {
            this.activity.mBtLoginNewLogin.setEnabled(enabled.booleanValue());
        }
    }

    /**
     * Returns true only when both texts are non-empty. TextUtils.isEmpty treats null as empty.
     * Example: ("138", "") gives false, and ("138", "x") gives true.
     */
    public static class BothFilledCheck implements BiFunction<CharSequence, CharSequence, Boolean> {
        public final NewLoginActivity activity;

        public BothFilledCheck(NewLoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public Boolean apply(CharSequence first, CharSequence second) throws Exception {
            boolean bool;
            if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                bool = true;
            } else {
                bool = false;
            }
            return bool;
        }
    }

    /**
     * Changes the account divider to one color on focus and another on blur. The color string is
     * parsed on every change. PwdFocusListener and CaptchaFocusListener do the same for their own
     * dividers.
     */
    public static class AccountFocusListener implements View.OnFocusChangeListener {
        public final NewLoginActivity activity;

        public AccountFocusListener(NewLoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                this.activity.mDividerAccount.setBackgroundColor(Color.parseColor("#0955b7"));
            } else {
                this.activity.mDividerAccount.setBackgroundColor(Color.parseColor("#CCCCCC"));
            }
        }
    }

    public static class PwdFocusListener implements View.OnFocusChangeListener {
        public final NewLoginActivity activity;

        public PwdFocusListener(NewLoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                this.activity.mDividerPwd.setBackgroundColor(Color.parseColor("#0955b7"));
            } else {
                this.activity.mDividerPwd.setBackgroundColor(Color.parseColor("#CCCCCC"));
            }
        }
    }

    public static class CaptchaFocusListener implements View.OnFocusChangeListener {
        public final NewLoginActivity activity;

        public CaptchaFocusListener(NewLoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                this.activity.viewDividerCaptcha.setBackgroundColor(Color.parseColor("#0955b7"));
            } else {
                this.activity.viewDividerCaptcha.setBackgroundColor(Color.parseColor("#CCCCCC"));
            }
        }
    }
}
