/*
 * Looks up the password-setting screen's two password fields, their dividers, the tip text and the
 * confirm button under a root view, and stores each in the activity's fields. It also routes
 * confirm-button clicks to the activity's onViewClicked through a debouncing listener. unbind
 * undoes all of this and can run only once per binding.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;

public class LoginSetPwdActivity_ViewBinding implements Unbinder {
    private LoginSetPwdActivity target;

    /**
     * Keeps the confirm button so unbind can remove the click listener that the constructor
     * attached.
     */
    private View view7f0900db;

    @UiThread
    public LoginSetPwdActivity_ViewBinding(LoginSetPwdActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set, or the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginSetPwdActivity_ViewBinding(final LoginSetPwdActivity target, View source) {
        this.target = target;

        View view;
        target.mEtLoginPwd1 = Utils.findRequiredViewAsType(source, R.id.et_login_pwd1, "field 'mEtLoginPwd1'", PwdEditText.class);
        target.mViewDividerPwd1 = Utils.findRequiredView(source, R.id.view_divider_pwd1, "field 'mViewDividerPwd1'");
        target.mEtLoginPwd2 = Utils.findRequiredViewAsType(source, R.id.et_login_pwd2, "field 'mEtLoginPwd2'", PwdEditText.class);
        target.mViewDividerPwd2 = Utils.findRequiredView(source, R.id.view_divider_pwd2, "field 'mViewDividerPwd2'");
        target.mTvTipSetLoginPwd = Utils.findRequiredViewAsType(source, R.id.tv_tip_set_login_pwd, "field 'mTvTipSetLoginPwd'", TextView.class);
        // Looks the button up once as a plain View, because the same object is both cast into a
        // field and given the click listener.
        view = Utils.findRequiredView(source, R.id.bt_confirm_set_login_pwd, "field 'mBtConfirmSetLoginPwd' and method 'onViewClicked'");
        target.mBtConfirmSetLoginPwd = Utils.castView(view, R.id.bt_confirm_set_login_pwd, "field 'mBtConfirmSetLoginPwd'", TextView.class);
        view7f0900db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginSetPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind call hits the check above and
        // throws instead of running again.
        this.target = null;

        target.mEtLoginPwd1 = null;
        target.mViewDividerPwd1 = null;
        target.mEtLoginPwd2 = null;
        target.mViewDividerPwd2 = null;
        target.mTvTipSetLoginPwd = null;
        target.mBtConfirmSetLoginPwd = null;

        // Removes the listener so the button no longer holds the anonymous class, which captures
        // the activity.
        view7f0900db.setOnClickListener(null);
        view7f0900db = null;

    }
}
