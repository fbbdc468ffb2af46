/*
 * Butter Knife binding for the monthly bill screen. The constructor finds the list, date and total
 * views under the root and stores them in the activity's fields, and unbind clears them. No click
 * listeners are involved.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class MonthBillActivity_ViewBinding implements Unbinder {
  private MonthBillActivity target;

  @UiThread
  public MonthBillActivity_ViewBinding(MonthBillActivity target) {
    // Binds against the decor view, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthBillActivity_ViewBinding(MonthBillActivity target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthBillActivity target = this.target;
    // Guards against unbinding twice, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.tvDate = null;
    target.tvTotal = null;
  }
}
