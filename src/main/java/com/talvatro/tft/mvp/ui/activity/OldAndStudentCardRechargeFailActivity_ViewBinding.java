/*
 * Connects the retry button of the failure page to onViewClicked and detaches it again in unbind.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class OldAndStudentCardRechargeFailActivity_ViewBinding implements Unbinder {
  private OldAndStudentCardRechargeFailActivity target;

  private View retryView;

  @UiThread
  public OldAndStudentCardRechargeFailActivity_ViewBinding(
      OldAndStudentCardRechargeFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldAndStudentCardRechargeFailActivity_ViewBinding(
      final OldAndStudentCardRechargeFailActivity target, View source) {
    this.target = target;

    View view;
    // The button is only a click target, so no field is set; the view is kept so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btRetry, "method 'onViewClicked'");
    retryView = view;
    // Debounced, so a quick double tap finishes the page with one result.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OldAndStudentCardRechargeFailActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Removing the listener stops the button from holding a reference to the page.
    this.retryView.setOnClickListener(null);
    this.retryView = null;
  }
}
