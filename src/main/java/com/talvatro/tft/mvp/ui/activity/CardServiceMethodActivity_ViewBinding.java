/*
 * Binds the seven views that CardServiceMethodActivity fills in initData and clears them on
 * unbind. No click listeners are set here, because initData attaches its own handlers to the two
 * row buttons. Binding must finish before initData runs, since initData dereferences every one of
 * these fields.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class CardServiceMethodActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already spent.
     */
    private CardServiceMethodActivity target;

    @UiThread
    public CardServiceMethodActivity_ViewBinding(CardServiceMethodActivity target) {
        // The decor view is used so ids are found anywhere in the window's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardServiceMethodActivity_ViewBinding(CardServiceMethodActivity target, View source) {
        this.target = target;

        target.tvTitleItem1 = Utils.findRequiredViewAsType(source, R.id.tv_title_item1, "field 'tvTitleItem1'", TextView.class);
        target.tvTitleItem2 = Utils.findRequiredViewAsType(source, R.id.tv_title_item2, "field 'tvTitleItem2'", TextView.class);
        target.tvDescItem1 = Utils.findRequiredViewAsType(source, R.id.tv_desc_item1, "field 'tvDescItem1'", TextView.class);
        target.tvDescItem2 = Utils.findRequiredViewAsType(source, R.id.tv_desc_item2, "field 'tvDescItem2'", TextView.class);
        // The row buttons are plain View fields, so no cast is needed and a view of any type with
        // that id will match.
        target.btnItem1 = Utils.findRequiredView(source, R.id.btn_item1, "field 'btnItem1'");
        target.btnItem2 = Utils.findRequiredView(source, R.id.btn_item2, "field 'btnItem2'");
        target.tvSuggestion = Utils.findRequiredViewAsType(source, R.id.tv_suggestion, "field 'tvSuggestion'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardServiceMethodActivity target = this.target;
        // A second unbind fails here rather than nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Once these are null, any later call to initData would throw a NullPointerException on
        // the first field it touches.
        target.tvTitleItem1 = null;
        target.tvTitleItem2 = null;
        target.tvDescItem1 = null;
        target.tvDescItem2 = null;
        target.btnItem1 = null;
        target.btnItem2 = null;
        target.tvSuggestion = null;
    }
}
