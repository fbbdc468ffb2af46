/*
 * Binds SecurityCenterSettingActivity's two row fields to layout views. Clicks on both rows go to
 * onViewClicked, which tells them apart by view id. unbind clears the fields and listeners and may
 * be called only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class SecurityCenterSettingActivity_ViewBinding implements Unbinder {
    private SecurityCenterSettingActivity target;

    /**
     * Views kept only so unbind can remove their listeners.
     */
    private View unfreezeAccountView;
    private View logoutAccountView;

    @UiThread
    public SecurityCenterSettingActivity_ViewBinding(SecurityCenterSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecurityCenterSettingActivity_ViewBinding(SecurityCenterSettingActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.rl_unfreeze_account, "field 'mRlUnfreezeAccount' and method 'onViewClicked'");
        target.mRlUnfreezeAccount = Utils.castView(view, R.id.rl_unfreeze_account, "field 'mRlUnfreezeAccount'", RelativeLayout.class);
        this.unfreezeAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The local view variable is reused for the second row once the first has been stored.
        view = Utils.findRequiredView(source, R.id.rl_logout_account, "field 'mRlLogoutAccount' and method 'onViewClicked'");
        target.mRlLogoutAccount = Utils.castView(view,R.id.rl_logout_account, "field 'mRlLogoutAccount'", RelativeLayout.class);
        this.logoutAccountView = view;
        // Same debounced forwarding as the first row; both rows land in one method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SecurityCenterSettingActivity mTarget = target;
        // Throws when bindings were already cleared.
        if (mTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Fields are nulled before listeners are detached; the views themselves are still held in
        // this binding's own fields.
        mTarget.mRlUnfreezeAccount = null;
        mTarget.mRlLogoutAccount = null;

        this.unfreezeAccountView.setOnClickListener(null);
        this.unfreezeAccountView = null;

        this.logoutAccountView.setOnClickListener(null);
        this.logoutAccountView = null;
    }
}
