/*
 * Binds the agreement activity's WebView and agree button from its view tree and routes debounced
 * taps on the button to onClick. unbind() reverses this and throws IllegalStateException if called
 * a second time.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

/**
 * Describe: 协议同意
 */

public class EInvoiceAgreementActivity_ViewBinding implements Unbinder {
    private EInvoiceAgreementActivity target;

    /**
     * The same view as target.btnAgree. It is kept separately so unbind() can still remove its
     * listener after the activity field has been cleared.
     */
    private View viewBtnAgree;

    @UiThread
    public EInvoiceAgreementActivity_ViewBinding(EInvoiceAgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EInvoiceAgreementActivity_ViewBinding(final EInvoiceAgreementActivity target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'webView'", WebView.class);
        // The button is both a field and a click target, so a single lookup serves both uses, and
        // the error text names both.
        view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onClick'");
        target.btnAgree = view;
        viewBtnAgree = view;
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
        EInvoiceAgreementActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.webView = null;
        target.btnAgree = null;


        // viewBtnAgree is still set at this point even though target.btnAgree was just cleared, so
        // the listener is detached from the right view.
        viewBtnAgree.setOnClickListener(null);
        viewBtnAgree = null;
    }
}
