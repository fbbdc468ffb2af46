/*
 * Wires DeleteAccountConfirmActivity to its layout. llReasons is looked up by id, and the
 * btn_submit view gets a debouncing click listener that forwards to the activity's onClick.
 * viewSubmit keeps that button so unbind can detach the listener, after which the binding holds no
 * reference to the activity or its views.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class DeleteAccountConfirmActivity_ViewBinding implements Unbinder {
  private DeleteAccountConfirmActivity target;

  private View viewSubmit;

  @UiThread
  public DeleteAccountConfirmActivity_ViewBinding(DeleteAccountConfirmActivity target) {
    // Uses the window's decor view as root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteAccountConfirmActivity_ViewBinding(final DeleteAccountConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.llReasons = Utils.findRequiredViewAsType(source, R.id.ll_reasons, "field 'llReasons'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewSubmit = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap on submit reaches
    // onClick once.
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
    DeleteAccountConfirmActivity target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReasons = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
