/*
 * Butter Knife binding for the recharge confirm screen. The constructor finds each required view
 * under the source root, stores it in the matching public activity field and routes pay-button
 * clicks to the activity's onClick. unbind clears those fields and the click listener, and can run
 * only once per binding.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class StudentCardRechargeConfirmActivity_ViewBinding implements Unbinder {
    private StudentCardRechargeConfirmActivity target;

    private View btnPayId;

    @UiThread
    public StudentCardRechargeConfirmActivity_ViewBinding(StudentCardRechargeConfirmActivity target) {
        // With only the activity given, the window's decor view is used as the root for the
        // lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentCardRechargeConfirmActivity_ViewBinding(StudentCardRechargeConfirmActivity target, View source) {
        this.target = target;

        // The required lookups throw if a view id is absent or has another type, so a layout
        // change surfaces at bind time.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicatorView'", ScrollIndicatorView.class);
        target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
        target.mTvTotalCost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'mTvTotalCost'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onClick'");
        target.mBtnPay = view;
        // Kept separately so unbind can detach the listener after the activity field is cleared.
        btnPayId = view;
        // The debouncing listener drops clicks that arrive in quick succession, so rapid taps do
        // not call onClick repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentCardRechargeConfirmActivity target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mIndicatorView = null;
        target.mTvTotalCount = null;
        target.mTvTotalCost = null;
        target.mBtnPay = null;

        btnPayId.setOnClickListener(null);
        btnPayId = null;
    }
}
