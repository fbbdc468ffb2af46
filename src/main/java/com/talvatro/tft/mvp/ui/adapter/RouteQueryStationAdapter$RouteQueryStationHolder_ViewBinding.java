/*
 * Finds the type icon and the two text views of a station row by id and stores them in the
 * holder's fields. unbind nulls them again.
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

public class RouteQueryStationAdapter$RouteQueryStationHolder_ViewBinding implements Unbinder {
  private RouteQueryStationAdapter.RouteQueryStationHolder target;

  @UiThread
  public RouteQueryStationAdapter$RouteQueryStationHolder_ViewBinding(
      RouteQueryStationAdapter.RouteQueryStationHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has another type.
    // The quoted name labels that error.
    target.typeImg = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'typeImg'", ImageView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    target.detailedAddressTxt = Utils.findRequiredViewAsType(source, R.id.detailed_address_txt, "field 'detailedAddressTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteQueryStationAdapter.RouteQueryStationHolder target = this.target;
    // After the first unbind the target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeImg = null;
    target.addressTxt = null;
    target.detailedAddressTxt = null;
  }
}
