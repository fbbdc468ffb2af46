/*
 * Butter Knife binding for RidingCouponsFragment. The constructor looks up the four annotated
 * views and the three buttons in the inflated layout and assigns them to the fragment's public
 * fields. Each button gets a debouncing listener that forwards the click to the fragment's
 * onClick. unbind reverses all of this and may run only once per binding.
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

/**
 * 骑行优惠券
 *
 */

public class RidingCouponsFragment_ViewBinding implements Unbinder
{
    private RidingCouponsFragment target;

    private View btnGetTicketsView;
    private View btnViewHistoryView;
    private View btnViewRulesView;

    /**
     * Each lookup throws if the id is missing or the view has the wrong type, so the layout must
     * contain every one of these ids.
     */
    @UiThread
    public RidingCouponsFragment_ViewBinding(final RidingCouponsFragment target, View source)
    {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", IRecyclerView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.vDividerBottomOperate = Utils.findRequiredView(source, R.id.v_divider_bottom_operate, "field 'vDividerBottomOperate'");
        target.vBottomOperate = Utils.findRequiredView(source, R.id.ll_bottom_operate, "field 'vBottomOperate'");
        View view;
        view = Utils.findRequiredView(source, R.id.btn_get_tickets, "method 'onClick'");
        btnGetTicketsView = view;
        // The debouncing listener filters rapid repeated clicks, so a double tap does not open the
        // same page twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_view_history, "method 'onClick'");
        btnViewHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_view_rules, "method 'onClick'");
        btnViewRulesView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Clearing target first makes a second call throw. The fragment's fields and the button
     * listeners are then nulled, so the views no longer reference the fragment.
     */
    @CallSuper
    @Override
    public void unbind()
    {
        RidingCouponsFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.tvTips = null;
        target.vDividerBottomOperate = null;
        target.vBottomOperate = null;

        btnGetTicketsView.setOnClickListener(null);
        btnGetTicketsView = null;
        btnViewHistoryView.setOnClickListener(null);
        btnViewHistoryView = null;
        btnViewRulesView.setOnClickListener(null);
        btnViewRulesView = null;
    }
}
