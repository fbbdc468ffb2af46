/*
 * Binds JourneyInvoiceFragment's annotated view fields to views found under a root view, and sends
 * taps on the next button to the fragment's onClick. The constructor fills every field, failing if
 * a required view is missing or has the wrong type. unbind reverses this by nulling the fields and
 * removing the click listener, and may run only once per binding.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.TftCheckBox;

public class JourneyInvoiceFragment_ViewBinding implements Unbinder {
    private JourneyInvoiceFragment target;
    /**
     * Kept so unbind can still remove the click listener after the fragment's fields are cleared.
     */
    private View nextView;

    @UiThread
    public JourneyInvoiceFragment_ViewBinding(final JourneyInvoiceFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", IRecyclerView.class);
        target.tvSelectedPrice = Utils.findRequiredViewAsType(source, R.id.tv_selected_price, "field 'tvSelectedPrice'", TextView.class);
        target.tvSelectedOrder = Utils.findRequiredViewAsType(source, R.id.tv_selected_order, "field 'tvSelectedOrder'", TextView.class);
        target.tvAvaliablePrice = Utils.findRequiredViewAsType(source, R.id.tv_available_price, "field 'tvAvaliablePrice'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = view;
        this.nextView = view;
        // DebouncingOnClickListener ignores taps that follow one another too quickly, so a rapid
        // double tap issues a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", TftCheckBox.class);
        target.tvStickyMonth = Utils.findRequiredViewAsType(source, R.id.tv_sticky_month, "field 'tvStickyMonth'", TextView.class);
        target.vOperateWrapper = Utils.findRequiredView(source, R.id.ll_operate, "field 'vOperateWrapper'");
    }

    @Override
    @CallSuper
    public void unbind() {
        JourneyInvoiceFragment target = this.target;

        if (target == null) {
            // target is cleared on the first call, so a second unbind throws instead of doing
            // nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.rvList = null;
        target.tvSelectedPrice = null;
        target.tvSelectedOrder = null;
        target.tvAvaliablePrice = null;
        target.btnNext = null;
        target.cbAll = null;
        target.tvStickyMonth = null;
        target.vOperateWrapper = null;

        this.nextView.setOnClickListener(null);

        this.nextView = null;
    }
}
