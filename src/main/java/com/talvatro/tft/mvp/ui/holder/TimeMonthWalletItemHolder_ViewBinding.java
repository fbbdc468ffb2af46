/*
 * Wires a TimeMonthWalletItemHolder's two text fields to views found by id inside the given row
 * view, and clears them again in unbind. The constructor must run before the holder reads tvMonth
 * or tvCount, and unbind works only once.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class TimeMonthWalletItemHolder_ViewBinding implements Unbinder {
  private TimeMonthWalletItemHolder target;

  @UiThread
  public TimeMonthWalletItemHolder_ViewBinding(TimeMonthWalletItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or is not a TextView, so the row layout
    // must contain both tv_month and tv_time_count.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_time_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeMonthWalletItemHolder target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvMonth = null;
    target.tvCount = null;
  }
}
