/*
 * Binds two LinearLayouts found in a view hierarchy to the fields of PaymentDeductionOrderActivity
 * and sends their clicks to the activity's onViewClicked(View). unbind later undoes all of this.
 * The one-argument constructor searches the window's decor view, while the two-argument
 * constructor does the lookups. unbind may run once only, because a second call throws.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class PaymentDeductionOrderActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; setting it to null is what marks the bindings as cleared.
     */
    private PaymentDeductionOrderActivity target;

    /**
     * Kept apart from the activity's field so that unbind can still detach the listener after that
     * field is nulled.
     */
    private View layoutRideQrcodeView;
    private View layoutPaymentCodeView;

    @UiThread
    public PaymentDeductionOrderActivity_ViewBinding(PaymentDeductionOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentDeductionOrderActivity_ViewBinding(final PaymentDeductionOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description when the id is absent from source, so the
        // layout must contain both ids.
        view = Utils.findRequiredView(source, R.id.layout_ride_qrcode, "field 'mLayoutRideQrcode' and method 'onViewClicked'");
        target.mLayoutRideQrcode = Utils.castView(view, R.id.layout_ride_qrcode, "field 'mLayoutRideQrcode'", LinearLayout.class);
        layoutRideQrcodeView = view;
        // The debouncing listener drops rapid repeated taps. Both views share one handler, which
        // tells them apart by the View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_payment_code, "field 'mLayoutPaymentCode' and method 'onViewClicked'");
        target.mLayoutPaymentCode = Utils.castView(view, R.id.layout_payment_code, "field 'mLayoutPaymentCode'", LinearLayout.class);
        layoutPaymentCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentDeductionOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutRideQrcode = null;
        target.mLayoutPaymentCode = null;

        // Clearing the listeners removes the anonymous classes' hold on the activity.
        layoutRideQrcodeView.setOnClickListener(null);
        layoutRideQrcodeView = null;
        layoutPaymentCodeView.setOnClickListener(null);
        layoutPaymentCodeView = null;
    }
}
