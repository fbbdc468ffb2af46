/*
 * Connects the views of the park order detail screen to fields on MyDealingParkDetailActivity and
 * sends taps on the phone row and the toolbar more button to the activity's click and onShareClick
 * methods. The constructor finds every view by id under the source view and stops with an
 * exception if one is absent or of the wrong class. It keeps the two clickable views so that
 * unbind can detach their listeners. After unbind all bound fields are null, and a second unbind
 * throws.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

/**
 * <pre>
 *     desc   : 我的交易订单详情（停车场）
 * </pre>
 */
public class MyDealingParkDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private MyDealingParkDetailActivity target;

    /**
     * Kept only so unbind can remove the listener set on this view.
     */
    private View llTelView;
    private View toolbarMoreView;

    @UiThread
    public MyDealingParkDetailActivity_ViewBinding(MyDealingParkDetailActivity target) {
        // Searches from the window's decor view, so every id must be inside the activity's own
        // view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDealingParkDetailActivity_ViewBinding(final MyDealingParkDetailActivity target, View source) {
        this.target = target;

        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_top_order_status = Utils.findRequiredViewAsType(source, R.id.tv_top_order_status, "field 'tv_top_order_status'", TextView.class);
        target.tv_funds_channel = Utils.findRequiredViewAsType(source, R.id.tv_funds_channel, "field 'tv_funds_channel'", TextView.class);
        target.tv_trading_time = Utils.findRequiredViewAsType(source, R.id.tv_trading_time, "field 'tv_trading_time'", TextView.class);
        target.tv_trading_number = Utils.findRequiredViewAsType(source, R.id.tv_trading_number, "field 'tv_trading_number'", TextView.class);
        target.tv_trading_licensePlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_trading_licensePlateNumber, "field 'tv_trading_licensePlateNumber'", TextView.class);
        target.tv_trading_entertime = Utils.findRequiredViewAsType(source, R.id.tv_trading_entertime, "field 'tv_trading_entertime'", TextView.class);
        target.tv_trading_outtime = Utils.findRequiredViewAsType(source, R.id.tv_trading_outtime, "field 'tv_trading_outtime'", TextView.class);
        target.mBtnGoToPay = Utils.findRequiredViewAsType(source, R.id.btn_go_to_pay, "field 'mBtnGoToPay'", AppCompatButton.class);

        // The description string names the method needing this view and appears in the error if
        // the id is not found.
        View viewLlTel = Utils.findRequiredView(source, R.id.ll_tel, "method 'click'");
        llTelView = viewLlTel;
        // The debouncing listener drops rapid repeat taps, so click is not run again before the
        // previous tap has been handled.
        viewLlTel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        View viewToolbar = Utils.findRequiredView(source, R.id.toolbar_more, "method 'onShareClick'");
        toolbarMoreView = viewToolbar;
        viewToolbar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onShareClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the field can be nulled first while the old activity's fields are
        // still reachable for clearing.
        MyDealingParkDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_amount = null;
        target.tv_top_order_status = null;
        target.tv_funds_channel = null;
        target.tv_trading_time = null;
        target.tv_trading_number = null;
        target.tv_trading_licensePlateNumber = null;
        target.tv_trading_entertime = null;
        target.tv_trading_outtime = null;
        target.mBtnGoToPay = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer keeps it reachable.
        llTelView.setOnClickListener(null);
        llTelView = null;

        toolbarMoreView.setOnClickListener(null);
        toolbarMoreView = null;
    }
}
