/*
 * Attaches SetTPActivity's seven view fields to its layout. Clicks on the send-SMS and modify
 * buttons go to click, which branches on the view id. The two button views are kept so unbind can
 * detach their listeners after clearing the fields; a second unbind throws.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;

/**
 * {@link SetTPActivity}的绑定类
 */
public class SetTPActivity_ViewBinding implements Unbinder {

    private SetTPActivity target;

    /**
     * Held only for unbind.
     */
    private View sendSmsView;
    private View modifyPwdView;

    @UiThread
    public SetTPActivity_ViewBinding(SetTPActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public SetTPActivity_ViewBinding(SetTPActivity target, View source) {
        this.target = target;
        // Plain typed lookups; these views get no listener.
        target.mEtPhoneNumber = Utils.findRequiredViewAsType(source,R.id.et_phone_number,"field 'mEtPhoneNumber'",EditText.class);
        target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
        // Throws with a message naming both the field and the click method if the id is missing.
        View view = Utils.findRequiredView(source,R.id.btn_send_sms,"field 'mBtnSendSms' and method 'click'");
        target.mBtnSendSms = Utils.castView(view,R.id.btn_send_sms,"field 'mBtnSendSms'",Button.class);
        sendSmsView = view;
        // Debounced, so rapid repeat taps are dropped before click runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        // Typed as the secure keyboard's PwdEditText, which click reads with getRawValue.
        target.mEtTradingPassword = Utils.findRequiredViewAsType(source,R.id.et_trading_password,"field 'mEtTradingPassword'",PwdEditText.class);
        target.mEtConfirmTradingPassword = Utils.findRequiredViewAsType(source,R.id.et_confirm_trading_password,"field 'mEtConfirmTradingPassword'",PwdEditText.class);
        view = Utils.findRequiredView(source,R.id.btn_modify_pwd,"field 'mBtnModifyPwd' and method 'click'");
        target.mBtnModifyPwd = Utils.castView(view,R.id.btn_modify_pwd, "field 'mBtnModifyPwd'", Button.class);
        modifyPwdView = view;
        // Same debounced forwarding as the send button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        target.mTvError = Utils.findRequiredViewAsType(source,R.id.tv_set_tp_error,"field 'mTvError'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetTPActivity mTarget = target;
        // Throws if the bindings were already cleared.
        if(mTarget == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        mTarget.mEtPhoneNumber = null;
        mTarget.mEtVerifyCode = null;
        mTarget.mBtnSendSms = null;
        mTarget.mEtTradingPassword = null;
        mTarget.mEtConfirmTradingPassword = null;
        mTarget.mBtnModifyPwd = null;
        mTarget.mTvError = null;
        // Removing listeners stops released views from calling back into the activity.
        this.sendSmsView.setOnClickListener(null);
        this.sendSmsView = null;
        this.modifyPwdView.setOnClickListener(null);
        this.modifyPwdView = null;
    }
}
