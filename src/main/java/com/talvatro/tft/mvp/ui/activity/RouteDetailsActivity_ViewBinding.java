/*
 * Binds the eight view fields of RouteDetailsActivity by id from a root view and sets no click
 * listeners. unbind nulls those fields and clears the target, so a second call throws.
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
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class RouteDetailsActivity_ViewBinding implements Unbinder {
  private RouteDetailsActivity target;

  @UiThread
  public RouteDetailsActivity_ViewBinding(RouteDetailsActivity target) {
    // Uses the window's decor view as the root, so all ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteDetailsActivity_ViewBinding(RouteDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type; the quoted text
    // names the field.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    target.firstTimeTxt = Utils.findRequiredViewAsType(source, R.id.first_time_txt, "field 'firstTimeTxt'", TextView.class);
    target.lastTimeTxt = Utils.findRequiredViewAsType(source, R.id.last_time_txt, "field 'lastTimeTxt'", TextView.class);
    target.journeyTxt = Utils.findRequiredViewAsType(source, R.id.journey_txt, "field 'journeyTxt'", TextView.class);
    target.faresTxt = Utils.findRequiredViewAsType(source, R.id.fares_txt, "field 'faresTxt'", TextView.class);
    target.metroTimeTxt = Utils.findRequiredViewAsType(source, R.id.metro_time_txt, "field 'metroTimeTxt'", TextView.class);
    target.routeStationList = Utils.findRequiredViewAsType(source, R.id.route_station_list, "field 'routeStationList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteDetailsActivity target = this.target;
    // A second unbind fails at once because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.addressTxt = null;
    target.firstTimeTxt = null;
    target.lastTimeTxt = null;
    target.journeyTxt = null;
    target.faresTxt = null;
    target.metroTimeTxt = null;
    target.routeStationList = null;
  }
}
