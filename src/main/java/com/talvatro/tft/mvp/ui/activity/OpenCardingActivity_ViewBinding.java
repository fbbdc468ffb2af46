/*
 * Binds OpenCardingActivity's toolbar field to the common_toolbar view in a source view, by
 * default the window's decor view, and unbind sets it back to null. Binding must come after
 * setContentView, or the required-view lookup throws.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class OpenCardingActivity_ViewBinding implements Unbinder {
    private OpenCardingActivity target;

    @UiThread
    public OpenCardingActivity_ViewBinding(OpenCardingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenCardingActivity_ViewBinding(OpenCardingActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", CommonToolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenCardingActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
    }
}
