/*
 * Connects RouteQueryLineHolder's four text fields to the row views with matching ids, and clears
 * them on unbind. A lookup fails if a view is missing or has another type. A second unbind throws
 * IllegalStateException.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class RouteQueryAdapter$RouteQueryLineHolder_ViewBinding implements Unbinder {
  private RouteQueryAdapter.RouteQueryLineHolder target;

  @UiThread
  public RouteQueryAdapter$RouteQueryLineHolder_ViewBinding(
      RouteQueryAdapter.RouteQueryLineHolder target, View source) {
    // Kept so unbind can later null the fields of this same holder.
    this.target = target;

    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    target.firstTimeTxt = Utils.findRequiredViewAsType(source, R.id.first_time_txt, "field 'firstTimeTxt'", TextView.class);
    target.lastTimeTxt = Utils.findRequiredViewAsType(source, R.id.last_time_txt, "field 'lastTimeTxt'", TextView.class);
    target.faresTxt = Utils.findRequiredViewAsType(source, R.id.fares_txt, "field 'faresTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteQueryAdapter.RouteQueryLineHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind fail the null check above.
    this.target = null;

    target.addressTxt = null;
    target.firstTimeTxt = null;
    target.lastTimeTxt = null;
    target.faresTxt = null;
  }
}
