/*
 * Binds the views of a MyTripsBaseFragment layout to the fragment's fields and wires the next
 * button to the fragment's onClick. unbind undoes the binding. The constructor runs on the UI
 * thread with the inflated root view. Each lookup throws if its id is missing from source or the
 * view has the wrong type, so the layout must contain all six ids.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.TftCheckBox;

public class MyTripsBaseFragment_ViewBinding implements Unbinder {
    private MyTripsBaseFragment target;

    private View view7f090143;

    @UiThread
    public MyTripsBaseFragment_ViewBinding(final MyTripsBaseFragment target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'mRecyclerView'", IRecyclerView.class);
        target.llOperateWrapper = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperateWrapper'", LinearLayout.class);
        target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", TftCheckBox.class);
        target.tvSelectedPrice = Utils.findRequiredViewAsType(source, R.id.tv_selected_price, "field 'tvSelectedPrice'", TextView.class);
        target.tvSelectedOrder = Utils.findRequiredViewAsType(source, R.id.tv_selected_order, "field 'tvSelectedOrder'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = view;
        // The button is also kept in its own field so unbind can still remove its listener after
        // target.btnNext has been nulled.
        view7f090143 = view;
        // A debounced listener, so a burst of taps reaches target.onClick once instead of once per
        // tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTripsBaseFragment target = this.target;
        // target is nulled on the first call, so a second unbind fails here instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.llOperateWrapper = null;
        target.cbAll = null;
        target.tvSelectedPrice = null;
        target.tvSelectedOrder = null;
        target.btnNext = null;

        // The listener is detached because the anonymous listener captures target and would keep
        // the fragment reachable from the button.
        view7f090143.setOnClickListener(null);
        view7f090143 = null;
    }
}
