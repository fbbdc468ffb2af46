/*
 * Fills VirtualCardInfoActivity.mToolbar from the view with id cardinfo_toolbar and clears it
 * again. The one-argument constructor searches the window's decor view.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CardInfoToolbar;

public class VirtualCardInfoActivity_ViewBinding implements Unbinder {
    private VirtualCardInfoActivity target;

    @UiThread
    public VirtualCardInfoActivity_ViewBinding(VirtualCardInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VirtualCardInfoActivity_ViewBinding(VirtualCardInfoActivity target, View view) {
        this.target = target;
        // Fails at bind time if no view with this id, or none of type CardInfoToolbar, is in the
        // hierarchy.
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.cardinfo_toolbar, "field \'mToolbar\'", CardInfoToolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VirtualCardInfoActivity target = this.target;
        // A second unbind throws instead of quietly clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.mToolbar = null;
    }
}
