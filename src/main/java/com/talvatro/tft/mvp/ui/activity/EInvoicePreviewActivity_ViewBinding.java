/*
 * Looks up the activity's PDFView from its view tree into pdfView. unbind() clears it once and
 * throws IllegalStateException on a second call; no click listeners are bound here.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.github.barteksc.pdfviewer.PDFView;

public class EInvoicePreviewActivity_ViewBinding implements Unbinder {
    private EInvoicePreviewActivity target;


    @UiThread
    public EInvoicePreviewActivity_ViewBinding(final EInvoicePreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EInvoicePreviewActivity_ViewBinding(final EInvoicePreviewActivity target, View source) {
        this.target = target;

        // Fails at once if the layout lacks R.id.pdfView or the view is not a PDFView, rather than
        // later when the preview callback loads into it.
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        EInvoicePreviewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pdfView = null;

    }
}
