/*
 * Runs the SMS-code login screen. Tapping the get-code button reads the trimmed phone and the
 * terms checkbox and passes them to NewLoginByVCPresenter.sendSMS. On sendSMSSuccess it opens
 * LoginVerifyCodeActivity with the number stored at tap time. On sendSMSFail the message appears
 * in the tip text. The other buttons clear the phone field or route to registration or password
 * login.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;
import com.talvatro.tft.app.custom.TermsProvider;
import com.talvatro.tft.app.utils.KeyBoardUtil;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.TextViewDelButtonHelper;
import com.talvatro.tft.di.component.DaggerNewLoginByVCComponent;
import com.talvatro.tft.di.module.NewLoginByVCModule;
import com.talvatro.tft.mvp.contract.NewLoginByVCContract;
import com.talvatro.tft.mvp.presenter.NewLoginByVCPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * @ClassName NewLoginByVCActivity
 */
@Route(path = "/Tft/newVcLogin")
public class NewLoginByVCActivity extends BaseActivity<NewLoginByVCPresenter> implements NewLoginByVCContract.View {


    @BindView(R.id.et_phone_new_vc_login)
    public PwdEditText mEtPhoneNewVcLogin;
    @BindView(R.id.tv_tip_new_vc_login)
    public TextView mTvTipNewVcLogin;
    @BindView(R.id.bt_get_code_new_vc_login)
    public TextView mBtGetCodeNewVcLogin;
    @BindView(R.id.tv_terms_tips)
    public TextView mTvTermsTips;
    @BindView(R.id.cb_protocol)
    public CheckBox cbProtocol;
    /**
     * Written on the get-code tap and read in sendSMSSuccess. The code page therefore receives the
     * number that was sent, not later edits.
     */
    private String mPhoneNum;
    public WaitDialog mLoading;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The status bar style is applied before the layout id is returned.
        StatusBarUtils.setWhite(this);
        return R.layout.activity_new_login_by_vc;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Links the phone field to the delete icon.
        TextViewDelButtonHelper.bind(findViewById(R.id.et_phone_new_vc_login), findViewById(R.id.iv_delete_new_login));
        mEtPhoneNewVcLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        TermsProvider.showLoginProtocolPolicyTips(getBaseContext(), mTvTermsTips);
        // Created in initData, so showLoading and hideLoading rely on initData having run first.
        mLoading = new WaitDialog(this);
    }

    @Override
    public void sendSMSSuccess() {
        // 验证码已发送，到验证码页面完成登录
        LoginVerifyCodeActivity.start(this, mPhoneNum, "activity_verify_code_from_login_by_vc");
    }

    @Override
    public void sendSMSFail(String msg) {
        // Failures use the same tip view as showMessage.
        showMessage(msg);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewLoginByVCComponent
                .builder()
                .appComponent(appComponent)
                .newLoginByVCModule(new NewLoginByVCModule(this))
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
    public void showMessage(@NonNull String message) {
        mTvTipNewVcLogin.setText(message);
        mTvTipNewVcLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.bt_get_code_new_vc_login, R.id.iv_delete_new_login, R.id.toolbar_more, R.id.tv_login_by_pwd_new_vc_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_get_code_new_vc_login:
                KeyBoardUtil.hideKeyboard(getWindow());
                // The phone is stored before the request so the success callback can read it.
                mPhoneNum = mEtPhoneNewVcLogin.getText().toString().trim();
                boolean isProtocol = cbProtocol.isChecked();
                // The screen passes the checkbox state as is. Any check on it is left to the
                // presenter.
                mPresenter.sendSMS(mPhoneNum,isProtocol);
                break;
            case R.id.iv_delete_new_login:
                mEtPhoneNewVcLogin.setRawValue("");
                break;
            case R.id.toolbar_more:
                ARouter.getInstance().build("/Tft/newRegister").navigation();
                break;
            case R.id.tv_login_by_pwd_new_vc_login:
                // Opens the password login route without finishing this screen.
                ARouter.getInstance().build("/Tft/newLogin").navigation();
                break;
            default:
                break;
        }
    }
}
