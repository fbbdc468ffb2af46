/*
 * Collects an SMS verification code for a phone number passed in the intent, and drives the
 * register, forgot/modify-password and login-by-code flows through the presenter. initData turns
 * the caller's from-type string into one request type that is used both to resend and to check the
 * code. A completed input is checked, and postVcCodeSuccess then logs in for type "5" or opens the
 * set-password screen. Login goes loginByVcSuccess, an optional set-password prompt, the
 * presenter's double-login check, and finally loginSuccessLogic. A 60-second RxJava countdown
 * keeps the resend button disabled, and the code input locks after five failed checks.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.custom.TermsProvider;
import com.talvatro.tft.app.utils.LoginHelper;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.di.component.DaggerVeryfiedCodeComponent;
import com.talvatro.tft.di.module.VeryfiedCodeModule;
import com.talvatro.tft.mvp.contract.VerifyCodeContract;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.LoginVerifyCodePresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.wynsbin.vciv.VerificationCodeInputView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

@Route(path = "/Tft/veryfiedCode")
public class LoginVerifyCodeActivity extends BaseActivity<LoginVerifyCodePresenter> implements VerifyCodeContract.View {


    /**
     * Extra key for the phone number, shared by start, initData and showModifyPassWord.
     */
    public static final String PHONE_NUMBER = "phone_number";
    /**
     * Number of failed checks at which checkCodeError disables the input and offers only a way
     * back.
     */
    private static final int INPUT_CODE_FAULT_COUNT = 5;
    @BindView(R.id.tv_tip_verify_code)
    public TextView mTvTipVeryfiedCode;
    @BindView(R.id.tv_error_tip_veryfied_code)
    public TextView mTvErrorTip;
    @BindView(R.id.cb_protocol_new_register)
    public CheckBox mCbProtocol;
    @BindView(R.id.tv_counter_veryfied_code)
    public TextView mTvCounter;
    @BindView(R.id.tv_not_received_code)
    public TextView mTvNotReceived;
    @BindView(R.id.veryfied_code_edittext)
    public VerificationCodeInputView mVeryfiedCodeEditText;
    private String phoneNumber;//手机号码
    private String activityFromType;
    private String verifyCode;
    private User user;
    /**
     * Type codes set from activityFromType in initData; they stay null if the from-type matches
     * none of the handled cases.
     */
    private String getVCType;
    private String checkVCType;
    /**
     * Counts failed checks for the lifetime of this screen; the shown code never resets it.
     */
    private int faultCount;
    /**
     * Handle for the running countdown, captured in onSubscribe so disposeCounter can stop it.
     */
    Disposable mDisposable;
    public Observer mObserver;
    public WaitDialog mLoading;

    /**
     * The from-type must be one of the four strings switched on in initData, or the request type
     * codes stay null.
     */
    public static void start(Context context, String phoneNumber, String activityFromType) {
        Bundle bundle = new Bundle();
        bundle.putString(LoginVerifyCodeActivity.PHONE_NUMBER, phoneNumber);
        bundle.putString("activity_verify_code_from_type", activityFromType);
        Intent intent = new Intent(context, LoginVerifyCodeActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVeryfiedCodeComponent
                .builder()
                .appComponent(appComponent)
                .veryfiedCodeModule(new VeryfiedCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setWhite(this);
        return R.layout.activity_veryfied_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("身份验证");

        // The from-type extra is required, because switching on a null String throws
        // NullPointerException.
        activityFromType = getIntent().getStringExtra("activity_verify_code_from_type");
        phoneNumber = getIntent().getStringExtra(LoginVerifyCodeActivity.PHONE_NUMBER);
        initTipText();
        // Starts the resend countdown as soon as the screen opens.
        initCounter();

        // Maps the flow to a type code: register gives "0", forgot or modify password give "1",
        // and login by code gives "5".
        switch (activityFromType) {
            case "activity_verify_code_from_register": {
                getVCType = "0";
                checkVCType = "0";
                break;
            }
            case "activity_verify_code_from_forget_pwd":
            case "activity_verify_code_from_modify_pwd": {
                getVCType = "1";
                checkVCType = "1";
                break;
            }
            case "activity_verify_code_from_login_by_vc": {
                getVCType = "5";
                checkVCType = "5";
                break;
            }
        }

        mVeryfiedCodeEditText.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInput() {
                // Any new keystroke hides the previous error so that a stale message is not shown
                // beside fresh input.
                mTvErrorTip.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onComplete(String content) {
                // Kept because postVcCodeSuccess needs the code later, either to log in or to pass
                // to the set-password screen.
                verifyCode = content;
                if ("5".equals(checkVCType))
                    mPresenter.checkVeryfiedCode(phoneNumber, content, "5");//登陆 先校验验证码
                else
                    mPresenter.checkVeryfiedCode(phoneNumber, content, checkVCType);
            }
        });
        TermsProvider.showLoginProtocolPolicyTips(getBaseContext(), mCbProtocol);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    private void initTipText() {
        mTvTipVeryfiedCode.setText("验证码已发送至 " + phoneNumber);
    }

    @Override
    public void showLoading() {
        // The wait dialog is created on first use and reused after that.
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
        // Presenter messages go into the inline error line under the code input.
        mTvErrorTip.setText(message);
        mTvErrorTip.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_counter_veryfied_code, R.id.tv_not_received_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_counter_veryfied_code: {
                // Resends with getVCType, and sendVcCodeSuccess restarts the countdown when the
                // send succeeds.
                mPresenter.getVerifyCode(phoneNumber, getVCType);
                break;
            }
            case R.id.tv_not_received_code: {
                // Dialog for information only: its positive button runs no extra action.
                CommonDialog.getInstance().setTitleText("收不到验证码")
                        .setContentGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                        .setContentText(R.string.tip_not_received_vc_code)
                        .setPostiveText("确定", new CommonDialog.OnPositiveClickListener() {
                            @Override
                            public void onClick(CommonDialog dialog) {

                            }
                        })
                        .show(getSupportFragmentManager());
                break;
            }
        }
    }

    ///loginDoubleCheck用于处理是否登陆的校验
    @Override
    public void noLoginDoubleCheck() {//未登录用户
        // No other session exists, so login completes at once.
        loginSuccessLogic();
    }

    @Override
    public void loginDoubleCheck() {//已登录用户
        // Another session exists, so the user must confirm before loginSuccessLogic runs.
        CommonDialog.getInstance()
                .setContentText("该账号已在其他设备登录，是否继续在本设备登录？")
                .setDefaultNegative()
                .setPostiveText("继续登录", dialog -> {
                    dialog.dismiss();
                    loginSuccessLogic();
                })
                .show(getSupportFragmentManager());
    }

    ///loginByVcSuccess 用于首次登陆成功跳转
    @Override
    public void loginByVcSuccess(User user) {
        checkLoginPwd(user);
    }

    // 未设置收银员号时提示设置登录密码
    private void checkLoginPwd(User user) {
        // An empty cashierId triggers a prompt to set a login password. Choosing that leaves this
        // screen without completing login, while skipping goes on to onLoginSuccess.
        if (TextUtils.isEmpty(user.cashierId)) {
            CommonDialog.getInstance().setTitleText("登录提示")
                    .setContentGravity(Gravity.START)
                    .setContentText(R.string.tip_modify_password)
                    .setPostiveText("设置登录密码", new CommonDialog.OnPositiveClickListener() {
                        @Override
                        public void onClick(CommonDialog dialog) {
                            showModifyPassWord(phoneNumber, user);
                        }
                    })
                    .setNegativeText("跳过，进入主页", new CommonDialog.OnNegativeClickListener() {
                        @Override
                        public void onClick(CommonDialog dialog) {
                            onLoginSuccess(user);
                        }
                    })
                    .show(getSupportFragmentManager());
        } else {
            onLoginSuccess(user);
        }
    }

    private void onLoginSuccess(User user) {
        // Stored because loginSuccessLogic, reached later through the presenter's double-login
        // callbacks, needs the user.
        this.user = user;
        mPresenter.isDoubleLoginCheck(phoneNumber);
    }

    //最后一步，杀掉自身
    private void loginSuccessLogic() {
        // Closes the earlier login screens so that Back does not return to them after login.
        ActivityUtils.finishActivity(NewLoginByVCActivity.class);
        ActivityUtils.finishActivity(NewLoginActivity.class);
        LoginHelper.onLoginSuccessWithJumpPage(this, user);
        killMyself();
    }


    @Override
    public void loginByVcFail(String failMsg) {
        // A message containing "登录失败" sets the count to the limit, so the increment in
        // checkCodeError locks the input at once; for example, 5 becomes 6, which is at least 5.
        if (failMsg != null && failMsg.contains("登录失败")) {
            faultCount = INPUT_CODE_FAULT_COUNT;
        }
        checkCodeError(failMsg);
    }

    @Override
    public void checkCodeError(String message) {
        // Increments before comparing, so the fifth wrong code moves the count from 4 to 5 and
        // locks the input.
        faultCount++;
        mTvErrorTip.setText(message);
        mTvErrorTip.setVisibility(View.VISIBLE);
        if (faultCount >= INPUT_CODE_FAULT_COUNT) {
            // Disabling the input stops further onComplete calls, so no more checks are sent.
            mVeryfiedCodeEditText.setEnabled(false);
            CommonDialog.getInstance()
                    .setTitleText(null)
                    .setContentText("验证码输入错误次数过多，请返回重试")
                    .setPostiveText("返回", new CommonDialog.OnPositiveClickListener() {
                        @Override
                        public void onClick(CommonDialog dialog) {
                            LoginVerifyCodeActivity.this.finish();
                        }
                    })
                    .show(getSupportFragmentManager());
        }
    }

    @Override
    public void sendVcCodeSuccess() {
        initCounter();
    }

    @Override
    public void initCounter() {
        mTvCounter.setTextColor(getResources().getColor(R.color.text_black_1));

        // Stops any earlier countdown first, so two timers never update the same button.
        disposeCounter();

        mObserver = new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Runs before the first tick, so the button is disabled from the start of the
                // countdown.
                mDisposable = d;
                mTvCounter.setTextColor(getResources().getColor(R.color.text_black_2));
                mTvCounter.setEnabled(false);
            }

            @Override
            public void onNext(Long value) {
                // interval with take(61) emits 0 through 60, so the text counts down from "60秒后重试"
                // to "0秒后重试" before onComplete.
                mTvCounter.setText((60 - value) + "秒后重试");
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Restores the resend button's colour, label and clickability once the countdown
                // ends.
                mTvCounter.setTextColor(getResources().getColor(R.color.text_black_1));
                mTvCounter.setText(R.string.chongchashezhi);
                mTvCounter.setEnabled(true);

            }
        };

        // 倒计时60秒
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60 + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mObserver);
    }

    private void disposeCounter() {
        if (mDisposable != null) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A countdown can exist only after initCounter has set the observer, so this check skips
        // the dispose when none was ever started.
        if (mObserver != null) {
            disposeCounter();
        }

        // Drops the references so the observer, which captures the activity, is not held after
        // destroy.
        mDisposable = null;
        mObserver = null;
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void showModifyPassWord(String phoneNumber, User user) {
        Bundle bundle = new Bundle();
        bundle.putString(LoginVerifyCodeActivity.PHONE_NUMBER, phoneNumber);
        Intent intent = new Intent(this, ModifyPwdActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        killMyself();
    }


    @Override
    public void postVcCodeSuccess() {
        // 验证码正确：验证码登录即登录，注册、找回/修改密码到设置登录密码页
        if ("5".equals(checkVCType)) {
            // For login by code, a correct code goes straight to login with the code saved in
            // onComplete.
            mPresenter.loginByVc(phoneNumber, verifyCode);
        } else {
            // The other flows pass the verified code and the from-type on to the set-password
            // screen, then close this one.
            LoginSetPwdActivity.start(this, phoneNumber, verifyCode, activityFromType);
            killMyself();
        }
    }
}
