/*
 * Shows the registration screen, where a phone number is entered and the agreement accepted before
 * a verification code is requested. Typing or toggling the checkbox recomputes whether the
 * get-code button is enabled. Pressing the button validates again and asks the presenter for a
 * code; on the success callback the presenter is asked to move on with the number captured at
 * click time. Messages go to a tip text view rather than a toast, and a wait dialog covers
 * requests.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;
import com.talvatro.tft.app.custom.TermsProvider;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.TextViewDelButtonHelper;
import com.talvatro.tft.di.component.DaggerNewRegisterComponent;
import com.talvatro.tft.di.module.NewRegisterModule;
import com.talvatro.tft.mvp.contract.NewRegisterContract;
import com.talvatro.tft.mvp.presenter.NewRegisterPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

@Route(path = "/Tft/newRegister")
public class NewRegisterActivity extends BaseActivity<NewRegisterPresenter> implements NewRegisterContract.View {
    @BindView(R.id.et_phone_new_register)
    public PwdEditText mEtPhoneNewRegister;
    @BindView(R.id.bt_get_code_new_register)
    public TextView mBtGetCodeNewRegister;
    @BindView(R.id.cb_protocol_new_register)
    public CheckBox mCbProtocolNewRegister;
    @BindView(R.id.tv_tip_new_register)
    public TextView mTvTip;
    @BindView(R.id.tv_protocol_new_register)
    public TextView mTvProtocol;
    @BindView(R.id.ll_agree_protocol)
    public LinearLayout mLlAgreeProtocol;
    /**
     * Set when the get-code button is pressed and read again in getVerifyCodeSuccess, so the next
     * step uses the number that was sent even if the field changed meanwhile.
     */
    private String phoneNumber;
    /**
     * Created on the first showLoading and reused afterwards; hideLoading does nothing before
     * then.
     */
    public WaitDialog mLoading;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component with a module around this view and calling inject fills
        // mPresenter, which the click handlers rely on.
        DaggerNewRegisterComponent
                .builder()
                .appComponent(appComponent)
                .newRegisterModule(new NewRegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setWhite(this);
        return R.layout.activity_new_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextViewDelButtonHelper.bind((TextView) findViewById(R.id.et_phone_new_register), findViewById(R.id.iv_delete_new_register));
        mEtPhoneNewRegister.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The agreement row is shown on the first text change, and nothing in this class
                // hides it again.
                mLlAgreeProtocol.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonState();
            }
        });
        // Checking or unchecking the agreement reruns the same rule as typing, so the button is
        // enabled whichever of the two steps comes last.
        mCbProtocolNewRegister.setOnCheckedChangeListener((buttonView, isChecked) -> updateButtonState());
        TermsProvider.showRegisterProtocolPolicyTips(getBaseContext(), mTvProtocol);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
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
        mTvTip.setVisibility(View.VISIBLE);
        mTvTip.setText(message);
    }

    @OnClick({R.id.bt_get_code_new_register, R.id.iv_delete_new_register})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.bt_get_code_new_register:
                phoneNumber = mEtPhoneNewRegister.getText().toString();
                // Validation runs again here even though updateButtonState gates the button, and
                // it reports which condition failed in the tip view.
                if (checkDataCorrect(phoneNumber)) {
                    mPresenter.getVerifyCode(phoneNumber, "0");
                }
                break;
            case R.id.iv_delete_new_register:
                mEtPhoneNewRegister.setRawValue("");
                break;
        }
    }

    private boolean checkDataCorrect(String phoneNumber) {
        // The empty number is checked before the checkbox, so when both are missing only the
        // number message appears.
        if (TextUtils.isEmpty(phoneNumber)) {
            showMessage(getString(R.string.error_register_mobile_message));
            return false;
        }
        if (!mCbProtocolNewRegister.isChecked()) {
            showMessage("请阅读并同意  泰服通用户协议和隐私权保护指引");
            return false;
        }
        return true;
    }

    @Override
    public void getVerifyCodeSuccess() {
        findViewById(R.id.ll_tip).setVisibility(View.GONE);
        mPresenter.gotoModifyTpActivity(phoneNumber);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void updateButtonState() {
        // Starts disabled and re-enables only when both conditions hold. For example, text "138"
        // with the box unchecked stays disabled, and checking the box then enables the button.
        mBtGetCodeNewRegister.setEnabled(false);
        mBtGetCodeNewRegister.setClickable(false);
        if (!TextUtils.isEmpty(mEtPhoneNewRegister.getText().toString())) {
            if (mCbProtocolNewRegister.isChecked()) {
                mBtGetCodeNewRegister.setEnabled(true);
                mBtGetCodeNewRegister.setClickable(true);
            }
        }
    }
}
