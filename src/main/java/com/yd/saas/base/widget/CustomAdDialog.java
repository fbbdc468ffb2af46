/*
 * Wraps an already rendered view in a title-less dialog over the given activity, with a
 * transparent window and no dismissal by tapping outside.
 */
package com.yd.saas.base.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A borderless dialog that shows a custom interstitial's rendered view.
 */
public class CustomAdDialog extends Dialog {

    public CustomAdDialog(Activity activity, View contentView) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A view can have only one parent, so setContentView would throw IllegalStateException if
        // the view were still attached elsewhere.
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            // Replaces the dialog's default framed background, so only the content view's own
            // pixels show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
    }
}
