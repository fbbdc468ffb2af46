/*
 * Adds a click binding for the toolbar_more view on top of the base web activity's binding. The
 * constructor binds the base views first, then registers a debouncing listener that forwards
 * clicks to target.onClick. unbind removes that listener before calling the base unbind.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class WebActivity_ViewBinding extends BaseWebActivity_ViewBinding {
    private WebActivity target;
    /**
     * Keeps the clicked view so unbind can detach its listener.
     */
    private View view7f090d10;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebActivity_ViewBinding(final WebActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'onClick'");
        view7f090d10 = view;
        // The DebouncingOnClickListener drops a click that arrives right after another, so a
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Throws on a second unbind before reaching super, so the base bindings are not cleared
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f090d10.setOnClickListener(null);
        view7f090d10 = null;
        // The base unbind runs last, after this class has released its own view.
        super.unbind();
    }
}
