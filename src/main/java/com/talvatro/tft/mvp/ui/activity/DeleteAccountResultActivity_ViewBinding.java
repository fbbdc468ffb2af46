/*
 * Wires DeleteAccountResultActivity to its layout. tvReason and tvTipsTitle are looked up by id,
 * and the btn_submit view gets a debouncing click listener that forwards to the activity's
 * onClick. viewSubmit keeps that button so unbind can detach the listener, after which the binding
 * holds no reference to the activity or its views.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class DeleteAccountResultActivity_ViewBinding implements Unbinder {
  private DeleteAccountResultActivity target;

  private View viewSubmit;

  @UiThread
  public DeleteAccountResultActivity_ViewBinding(DeleteAccountResultActivity target) {
    // Uses the window's decor view as root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteAccountResultActivity_ViewBinding(final DeleteAccountResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view is not
    // a TextView.
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvTipsTitle = Utils.findRequiredViewAsType(source, R.id.tv_tips_title, "field 'tvTipsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewSubmit = view;
    // DebouncingOnClickListener drops rapid repeated taps, so onClick and finish run once for a
    // double tap.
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
    DeleteAccountResultActivity target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReason = null;
    target.tvTipsTitle = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
