/*
 * Finds the four text views of a route line row by id and stores them in the holder's public
 * fields. unbind clears those fields again.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class RouteQueryLineAdapter$RouteQueryLineHolder_ViewBinding implements Unbinder {
  private RouteQueryLineAdapter.RouteQueryLineHolder target;

  @UiThread
  public RouteQueryLineAdapter$RouteQueryLineHolder_ViewBinding(
      RouteQueryLineAdapter.RouteQueryLineHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the source view or the view found
    // is not a TextView. The quoted field name goes into that error.
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    target.firstTimeTxt = Utils.findRequiredViewAsType(source, R.id.first_time_txt, "field 'firstTimeTxt'", TextView.class);
    target.lastTimeTxt = Utils.findRequiredViewAsType(source, R.id.last_time_txt, "field 'lastTimeTxt'", TextView.class);
    target.faresTxt = Utils.findRequiredViewAsType(source, R.id.fares_txt, "field 'faresTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteQueryLineAdapter.RouteQueryLineHolder target = this.target;
    // After the first unbind the target is already null, so a second call throws and each binding
    // can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressTxt = null;
    target.firstTimeTxt = null;
    target.lastTimeTxt = null;
    target.faresTxt = null;
  }
}
