/*
 * Collects identity checks for an account deletion request and sends the request after a confirm
 * dialog. initData loads the stored user, shows the ID-card row only for users with completed
 * real-name verification, and prefills the phone field. The verify-code button validates the phone
 * and asks the presenter to send an SMS code; setSendSMSBtnText, resetSendSMSBtn and
 * getVerifyCodeSuccess are the callbacks for that request. Submit validates the fields, logs an
 * analytics event and opens the dialog, whose negative button passes the inputs and the reasons
 * chosen on the previous screen to requestDeleteAccount.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerDeleteAccountVerifyComponent;
import com.talvatro.tft.di.module.DeleteAccountVerifyModule;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.app.utils.UserUtils;
import com.talvatro.tft.mvp.contract.DeleteAccountVerifyContract;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.DeleteAccountVerifyPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

@Route(path = "/Tft/DeleteAccountVerify")
public class DeleteAccountVerifyActivity extends BaseAppActivity<DeleteAccountVerifyPresenter> implements DeleteAccountVerifyContract.View {

    @BindView(R.id.et_idcard)
    public EditText etIdCard;

    @BindView(R.id.et_phone)
    public EditText etPhone;

    @BindView(R.id.et_verify_code)
    public EditText etVerifyCode;

    @BindView(R.id.btn_get_verify_code)
    public TextView btnSendVerifyCode;

    @BindView(R.id.ll_idcard_content)
    public ViewGroup vgIdCardContent;

    /**
     * Loaded once in initData and read again on submit to decide whether the ID number is
     * required; the code assumes it is non-null.
     */
    private User mUser;
    /**
     * Read from the "selectedReasons" extra that DeleteAccountConfirmActivity sets. It is null if
     * that extra is absent, and it is handed to requestDeleteAccount as read.
     */
    private ArrayList<String> selectedReasons;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_delete_account_verify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUser = UserUtils.getUserInfo(this);
        selectedReasons = getIntent().getStringArrayListExtra("selectedReasons");

        if (mUser.hasRealNameComplected()) {
            vgIdCardContent.setVisibility(View.VISIBLE);
        }
        // Prefers getMobile and falls back to getMobileTft only when the first is null or empty.
        etPhone.setText(TextUtils.isEmpty(mUser.getMobile()) ? mUser.getMobileTft() : mUser.getMobile());
    }

    @Override
    public void getVerifyCodeSuccess() {
        // Moves focus to the code field after a successful send, so the user can type the code at
        // once.
        etVerifyCode.setFocusable(true);
        etVerifyCode.requestFocus();
        TUtils.showLong("验证码已发送，请注意查收");
    }

    @Override
    public void setSendSMSBtnText(String text) {
        btnSendVerifyCode.setText(text);
    }

    @Override
    public void resetSendSMSBtn() {
        // Re-enables the button and restores its label and color, whereas setSendSMSBtnText
        // changes only the text.
        btnSendVerifyCode.setEnabled(true);
        btnSendVerifyCode.setText(R.string.get_verify_code);
        btnSendVerifyCode.setTextColor(getResources().getColor(R.color.color_lightblue));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeleteAccountVerifyComponent
                .builder()
                .appComponent(appComponent)
                .deleteAccountVerifyModule(new DeleteAccountVerifyModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.btn_get_verify_code, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_verify_code:
                String mobile = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    TUtils.showShort(R.string.delete_account_verify_input_phone_hint);
                    return;
                }
                // Only the length is checked: any 11 characters after trimming pass, digits or
                // not, and the trimmed text goes to sendVerifyCode.
                if (mobile.length() != 11) {
                    TUtils.showShort("请输入正确的手机号");
                    return;
                }
                mPresenter.sendVerifyCode(mobile);
                break;
            case R.id.btn_submit:
                // Stays null for users without completed real-name verification and is passed as
                // null to requestDeleteAccount.
                String idCard = null;
                if (mUser.hasRealNameComplected()) {
                    idCard = etIdCard.getText().toString().trim();
                    if (TextUtils.isEmpty(idCard)) {
                        TUtils.showShort("请输入与您实名信息一致的身份证号码");
                        return;
                    }
                }
                // Checks run in the order ID number, phone, code; the first failure shows a toast
                // and returns before any request or dialog.
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    TUtils.showShort(R.string.delete_account_verify_input_phone_hint);
                    return;
                }
                if (phone.length() != 11) {
                    TUtils.showShort("请输入正确的手机号");
                    return;
                }
                String verifyCode = etVerifyCode.getText().toString().trim();
                if (TextUtils.isEmpty(verifyCode)) {
                    TUtils.showShort(R.string.delete_account_verify_input_sms_code_hint);
                    return;
                }
                // Logged once all checks pass but before the dialog, so it also counts submits the
                // user then cancels.
                MobclickAgent.onEvent(this, "click_account_destory_submit");
                deleteAccount(idCard, phone, verifyCode);
                break;
        }
    }

    private void deleteAccount(String idCard, String phone, String verifyCode) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setTitle(R.string.delete_account_verify_dialog_title);
        dialog.setContent(Html.fromHtml(getString(R.string.delete_account_verify_dialog_content)));
        // The negative button confirms the deletion and the positive button only dismisses; the
        // listener uses the idCard, phone and verifyCode captured from this call.
        dialog.setNegativeButton(R.string.delete_account_verify_dialog_negative, new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClick(@NonNull CommonDialog dialog) {
                // Without a presenter the dialog closes and no request is sent.
                if (mPresenter != null) {
                    confirmDeleteAccount(idCard, phone, verifyCode, dialog);
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.setPositiveButton(R.string.delete_account_verify_dialog_positive, new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClick(@NonNull CommonDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void dismissAndDeleteAccount(String idCard, String phone, String verifyCode, CommonDialog dialog) {
        dialog.dismiss();
        mPresenter.requestDeleteAccount(idCard, phone, verifyCode, selectedReasons);
    }

    public void confirmDeleteAccount(String idCard, String phone, String verifyCode, CommonDialog dialog) {
        dismissAndDeleteAccount(idCard, phone, verifyCode, dialog);
    }

    @Override
    public void onRequestDeleteAccountSuccess() {
        // Closes the screen once the presenter reports success; nothing here opens a follow-up
        // screen.
        finish();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
