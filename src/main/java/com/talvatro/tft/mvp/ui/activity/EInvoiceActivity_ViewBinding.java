/*
 * Connects an EInvoiceActivity to its view tree. The constructor looks up two views into the
 * activity's fields and attaches a debounced click listener to seven more views. Every listener
 * forwards to the activity's single onClick(View) and passes the clicked view, so that method can
 * tell the views apart. The listener views are also kept here so that unbind() can detach those
 * same listeners and clear the activity fields. unbind() may run only once after construction; a
 * second call throws IllegalStateException.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class EInvoiceActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind(), which sets it to null; that null is how a repeated
     * unbind() is detected.
     */
    private EInvoiceActivity target;
    /**
     * These are the views that own a click listener. They are kept only so unbind() can remove the
     * listener from the same instances.
     */
    private View viewRechargeInvoice, viewOpenInvoiceHistory, viewOpenInvoiceRule, viewOpenInvoiceHelp,
            viewShowInvoiceOtherTip, viewShowInvoiceTftTip, viewOtherPayInvoice;

    @UiThread
    public EInvoiceActivity_ViewBinding(EInvoiceActivity target) {
        // Binds against the window's decor view, the activity's whole view tree, so the content
        // layout must already be set before this runs or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EInvoiceActivity_ViewBinding(final EInvoiceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the tree or the view has another
        // type. The quoted text only names the member in that error message.
        target.mRlOtherAppTitle = Utils.findRequiredViewAsType(source, R.id.rl_other_app_title, "field 'mRlOtherAppTitle'", RelativeLayout.class);
        target.mOtherAppInvoice = Utils.findRequiredViewAsType(source, R.id.other_app_invoice, "field 'mOtherAppInvoice'", RecyclerView.class);

        viewRechargeInvoice = Utils.findRequiredView(source, R.id.tv_recharge_invoice, "method 'onClick'");
        // DebouncingOnClickListener drops taps that arrive right after one it has already
        // accepted, so a quick double tap reaches onClick once.
        viewRechargeInvoice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewOpenInvoiceHistory = Utils.findRequiredView(source, R.id.tv_open_invoice_history, "method 'onClick'");
        viewOpenInvoiceHistory.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewOpenInvoiceRule = Utils.findRequiredView(source, R.id.tv_open_invoice_rule, "method 'onClick'");
        viewOpenInvoiceRule.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewOpenInvoiceHelp = Utils.findRequiredView(source, R.id.tv_open_invoice_help, "method 'onClick'");
        viewOpenInvoiceHelp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewShowInvoiceOtherTip = Utils.findRequiredView(source, R.id.show_invoice_other_tip, "method 'onClick'");
        viewShowInvoiceOtherTip.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewShowInvoiceTftTip = Utils.findRequiredView(source, R.id.show_invoice_tft_tip, "method 'onClick'");
        viewShowInvoiceTftTip.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewOtherPayInvoice = Utils.findRequiredView(source, R.id.tv_other_pay_invoice, "method 'onClick'");
        viewOtherPayInvoice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and then nulled before any other step, so the guard trips
        // on every later call even if a step below throws.
        EInvoiceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the activity's fields stops it from reaching views after unbinding.
        target.mRlOtherAppTitle = null;
        target.mOtherAppInvoice = null;

        // Each listener is removed before its view reference is dropped. The anonymous listeners
        // hold the activity, so views that outlive it would otherwise keep it reachable.
        viewRechargeInvoice.setOnClickListener(null);
        viewRechargeInvoice = null;
        viewOpenInvoiceHistory.setOnClickListener(null);
        viewOpenInvoiceHistory = null;
        viewOpenInvoiceRule.setOnClickListener(null);
        viewOpenInvoiceRule = null;
        viewOpenInvoiceHelp.setOnClickListener(null);
        viewOpenInvoiceHelp = null;
        viewShowInvoiceOtherTip.setOnClickListener(null);
        viewShowInvoiceOtherTip = null;
        viewShowInvoiceTftTip.setOnClickListener(null);
        viewShowInvoiceTftTip = null;
        viewOtherPayInvoice.setOnClickListener(null);
        viewOtherPayInvoice = null;
    }
}
