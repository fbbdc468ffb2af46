/*
 * Binds the WebView and toolbar fields of CardServiceAgreeActivity and sends btn_agree clicks to
 * its onClick; unbind clears all of them. Binding must run after the layout is set, because each
 * lookup throws when a view is missing or has the wrong type. The agree button is kept in a
 * private field only so that unbind can remove its listener.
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
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class CardServiceAgreeActivity_ViewBinding implements Unbinder {
    private CardServiceAgreeActivity target;

    private View btnAgree;

    @UiThread
    public CardServiceAgreeActivity_ViewBinding(CardServiceAgreeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardServiceAgreeActivity_ViewBinding(final CardServiceAgreeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType also casts the view; if a view with this id has another type, the
        // call fails and names the field in its message.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.m_toolbar, "field 'mToolbar'", CommonToolbar.class);
        view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onClick'");
        btnAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken so this.target can be cleared first and the activity fields can
        // still be nulled through it.
        CardServiceAgreeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.webView = null;
        target.mToolbar = null;

        // The anonymous listener holds the activity, so removing it stops the button from keeping
        // the activity reachable.
        btnAgree.setOnClickListener(null);
        btnAgree = null;
    }
}
