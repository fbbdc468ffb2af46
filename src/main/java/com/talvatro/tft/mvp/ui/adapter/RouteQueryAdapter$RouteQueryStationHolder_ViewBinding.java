/*
 * Connects RouteQueryStationHolder's image view and two text views to the row views with matching
 * ids, and clears them on unbind. A lookup fails on a missing or mistyped view, and unbind can be
 * called only once.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class RouteQueryAdapter$RouteQueryStationHolder_ViewBinding implements Unbinder {
  private RouteQueryAdapter.RouteQueryStationHolder target;

  @UiThread
  public RouteQueryAdapter$RouteQueryStationHolder_ViewBinding(
      RouteQueryAdapter.RouteQueryStationHolder target, View source) {
    // Kept so unbind can later null the fields of this same holder.
    this.target = target;

    target.typeImg = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'typeImg'", ImageView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    target.detailedAddressTxt = Utils.findRequiredViewAsType(source, R.id.detailed_address_txt, "field 'detailedAddressTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteQueryAdapter.RouteQueryStationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind fail the null check above.
    this.target = null;

    target.typeImg = null;
    target.addressTxt = null;
    target.detailedAddressTxt = null;
  }
}
