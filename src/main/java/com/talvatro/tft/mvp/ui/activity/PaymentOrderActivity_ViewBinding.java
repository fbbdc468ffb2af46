/*
 * Finds the RecyclerView with id rv_payment_order in a view hierarchy and stores it in the
 * activity's mRecyclerView. unbind clears it again. With no explicit source, the window's decor
 * view is searched.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class PaymentOrderActivity_ViewBinding implements Unbinder {
    private PaymentOrderActivity target;

    @UiThread
    public PaymentOrderActivity_ViewBinding(PaymentOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentOrderActivity_ViewBinding(PaymentOrderActivity target, View source) {
        this.target = target;

        // Fails if the view is missing or is not a RecyclerView, so the activity never receives a
        // null or mistyped field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_payment_order, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentOrderActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
