/*
 * Connects OnboardingActivity's two public view fields to the views with matching ids inside a
 * source view, and unbind sets them back to null. The one-argument constructor uses the window's
 * decor view as the source, so it must run after the content view is set, or the required-view
 * lookup fails.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class OnboardingActivity_ViewBinding implements Unbinder {
    private OnboardingActivity target;

    @UiThread
    public OnboardingActivity_ViewBinding(OnboardingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnboardingActivity_ViewBinding(OnboardingActivity target, View source) {
        this.target = target;

        target.mIbtnStart = Utils.findRequiredViewAsType(source, R.id.ibtn_start, "field 'mIbtnStart'", ImageButton.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnboardingActivity target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIbtnStart = null;
        target.mProgressBar = null;
    }
}
