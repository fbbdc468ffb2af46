/*
 * Links the btn_known view of the success activity to its onClick method, and unbind later undoes
 * that link. The one-argument constructor searches the activity's whole decor view, while the
 * two-argument form accepts any root view. unbind may run only once; after it runs, both the
 * target reference and the button listener are cleared.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class CardServiceAddRelateCardSuccessActivity_ViewBinding implements Unbinder {
    private CardServiceAddRelateCardSuccessActivity target;

    private View btnKnown;

    @UiThread
    public CardServiceAddRelateCardSuccessActivity_ViewBinding(CardServiceAddRelateCardSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardServiceAddRelateCardSuccessActivity_ViewBinding(final CardServiceAddRelateCardSuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no btn_known view; the description string only
        // names this binding in that error message.
        view = Utils.findRequiredView(source, R.id.btn_known, "method 'onClick'");
        btnKnown = view;
        // DebouncingOnClickListener ignores further clicks until the first one has been
        // dispatched, so a rapid double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind fails here rather than touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        btnKnown.setOnClickListener(null);
        btnKnown = null;
    }
}
