/*
 * Binds the Next button of PaymentProcessingActivity from a view hierarchy and forwards its
 * debounced clicks to onViewClicked(). unbind clears the field and the listener, and it may run
 * only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class PaymentProcessingActivity_ViewBinding implements Unbinder {
    private PaymentProcessingActivity target;

    /**
     * Kept separately so that unbind can remove the listener even after the activity's btNext is
     * nulled.
     */
    private View btNextView;

    @UiThread
    public PaymentProcessingActivity_ViewBinding(PaymentProcessingActivity target) {
        // Without a source view, the search covers the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentProcessingActivity_ViewBinding(final PaymentProcessingActivity target, View source) {
        this.target = target;

        View view;
        // Throws with this description if bt_next is missing from the layout.
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
        target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
        btNextView = view;
        // The debouncing listener ignores rapid repeated taps, so one burst of taps triggers a
        // single navigation.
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
        PaymentProcessingActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btNext = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        btNextView.setOnClickListener(null);
        btNextView = null;
    }
}
