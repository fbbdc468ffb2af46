/*
 * Finds the IRecyclerView with id irv_payment in a view hierarchy, storing it in the activity's
 * iRecyclerView. unbind nulls it once. Without a source, the window's decor view is searched.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;

public class PaymentRecordActivity_ViewBinding implements Unbinder {
    private PaymentRecordActivity target;

    @UiThread
    public PaymentRecordActivity_ViewBinding(PaymentRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentRecordActivity_ViewBinding(PaymentRecordActivity target, View source) {
        this.target = target;

        // Throws if irv_payment is missing or is not an IRecyclerView.
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.irv_payment, "field 'iRecyclerView'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null makes any later unbind throw.
        this.target = null;

        target.iRecyclerView = null;
    }
}
