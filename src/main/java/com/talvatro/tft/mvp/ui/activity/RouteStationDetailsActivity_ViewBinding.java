/*
 * Connects a RouteStationDetailsActivity to its layout: the constructor looks up four views by id
 * and stores them in the activity's fields. It then attaches debounced click listeners to three
 * map image views, and each listener forwards to the activity's mapOnClick. The binder keeps its
 * own references to those three clickable views so that unbind can detach their listeners later.
 * Unbind clears everything once and throws if it is called again.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class RouteStationDetailsActivity_ViewBinding implements Unbinder {
  private RouteStationDetailsActivity target;

  private View mapLocationImgView;

  private View mapPlusImgView;

  private View mapMinusImgView;

  @UiThread
  public RouteStationDetailsActivity_ViewBinding(RouteStationDetailsActivity target) {
    // The decor view is used as the search root, so the activity's content view must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteStationDetailsActivity_ViewBinding(final RouteStationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.navigationImg = Utils.findRequiredViewAsType(source, R.id.navigation_img, "field 'navigationImg'", ImageView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    target.detailedAddressTxt = Utils.findRequiredViewAsType(source, R.id.detailed_address_txt, "field 'detailedAddressTxt'", TextView.class);
    // All three map buttons share mapOnClick and pass the clicked view along, so one handler
    // serves the location, plus and minus buttons.
    view = Utils.findRequiredView(source, R.id.map_location_img, "method 'mapOnClick'");
    mapLocationImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_plus_img, "method 'mapOnClick'");
    mapPlusImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_minus_img, "method 'mapOnClick'");
    mapMinusImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteStationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind hits the check above and
    // throws instead of touching views that were already released.
    this.target = null;

    target.commonToolbar = null;
    target.navigationImg = null;
    target.addressTxt = null;
    target.detailedAddressTxt = null;

    mapLocationImgView.setOnClickListener(null);
    mapLocationImgView = null;
    mapPlusImgView.setOnClickListener(null);
    mapPlusImgView = null;
    mapMinusImgView.setOnClickListener(null);
    mapMinusImgView = null;
  }
}
