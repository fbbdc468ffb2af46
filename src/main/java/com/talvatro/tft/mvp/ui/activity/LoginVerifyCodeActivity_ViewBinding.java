/*
 * Finds the verification screen's tip text, error text, countdown text, "not received" link, code
 * input and protocol checkbox under a root view, and assigns them to the activity's fields. The
 * countdown text and the link both send clicks to the activity's onViewClicked through debouncing
 * listeners, passing the clicked view so the activity can switch on its id. unbind nulls the
 * fields and detaches both listeners, and it throws if it is called a second time.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.wynsbin.vciv.VerificationCodeInputView;

public class LoginVerifyCodeActivity_ViewBinding implements Unbinder {
    private LoginVerifyCodeActivity target;

    /**
     * Keeps the two clickable views so unbind can detach their listeners.
     */
    private View view7f090e3f;
    private View view7f090f40;

    @UiThread
    public LoginVerifyCodeActivity_ViewBinding(LoginVerifyCodeActivity target) {
        // Searches from the decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginVerifyCodeActivity_ViewBinding(final LoginVerifyCodeActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTipVeryfiedCode = Utils.findRequiredViewAsType(source, R.id.tv_tip_verify_code, "field 'mTvTipVeryfiedCode'", TextView.class);
        target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip_veryfied_code, "field 'mTvErrorTip'", TextView.class);
        // Looked up as a plain View first, because it is both cast into mTvCounter and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_counter_veryfied_code, "field 'mTvCounter' and method 'onViewClicked'");
        target.mTvCounter = Utils.castView(view, R.id.tv_counter_veryfied_code, "field 'mTvCounter'", TextView.class);
        view7f090e3f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on, because one handler serves both views and tells them
                // apart by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_not_received_code, "field 'mTvNotReceived' and method 'onViewClicked'");
        target.mTvNotReceived = Utils.castView(view, R.id.tv_not_received_code, "field 'mTvNotReceived'", TextView.class);
        view7f090f40 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mVeryfiedCodeEditText = Utils.findRequiredViewAsType(source, R.id.veryfied_code_edittext, "field 'mVeryfiedCodeEditText'", VerificationCodeInputView.class);
        target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol_new_register, "field 'mCbProtocol'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginVerifyCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeated unbind fail fast on the check above.
        this.target = null;

        target.mTvTipVeryfiedCode = null;
        target.mTvErrorTip = null;
        target.mTvCounter = null;
        target.mTvNotReceived = null;
        target.mVeryfiedCodeEditText = null;
        target.mCbProtocol = null;

        // Detaching the listeners releases their captured reference to the activity.
        view7f090e3f.setOnClickListener(null);
        view7f090e3f = null;
        view7f090f40.setOnClickListener(null);
        view7f090f40 = null;

    }
}
