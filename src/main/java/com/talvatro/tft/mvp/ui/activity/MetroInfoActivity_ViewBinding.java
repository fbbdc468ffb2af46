/*
 * Binds sixteen views of MetroInfoActivity to its public fields by resource id, and unbind clears
 * them again.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

/**
 * butterknife 直接给调用的控件进行绑定
 */
public class MetroInfoActivity_ViewBinding implements Unbinder {
  private MetroInfoActivity target;

  @UiThread
  public MetroInfoActivity_ViewBinding(MetroInfoActivity target) {
    // The decor view is used as the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MetroInfoActivity_ViewBinding(MetroInfoActivity target, View source) {
    this.target = target;

    // Every lookup throws, naming the field, if the id is missing or the view is not of the
    // expected type, so a layout change that drops or retypes one of these ids fails at binding
    // instead of later in initData.
    target.routingStationIn = Utils.findRequiredViewAsType(source, R.id.routing_station_in, "field 'routingStationIn'", TextView.class);
    target.etStationIn = Utils.findRequiredViewAsType(source, R.id.et_station_in, "field 'etStationIn'", EditText.class);
    target.routingTimeIn = Utils.findRequiredViewAsType(source, R.id.routing_time_in, "field 'routingTimeIn'", TextView.class);
    target.routingStationOut = Utils.findRequiredViewAsType(source, R.id.routing_station_out, "field 'routingStationOut'", TextView.class);
    target.etStationOut = Utils.findRequiredViewAsType(source, R.id.et_station_out, "field 'etStationOut'", EditText.class);
    target.routingTimeOut = Utils.findRequiredViewAsType(source, R.id.routing_time_out, "field 'routingTimeOut'", TextView.class);
    // The two RecyclerViews are bound as the plain type; initRv attaches their layout managers and
    // adapters.
    target.rcLine = Utils.findRequiredViewAsType(source, R.id.rc_line, "field 'rcLine'", RecyclerView.class);
    target.rcStation = Utils.findRequiredViewAsType(source, R.id.rc_station, "field 'rcStation'", RecyclerView.class);
    target.tvLine1in = Utils.findRequiredViewAsType(source, R.id.tv_line1_in, "field 'tvLine1in'", TextView.class);
    target.tvLine2in = Utils.findRequiredViewAsType(source, R.id.tv_line2_in, "field 'tvLine2in'", TextView.class);
    target.tvLine3in = Utils.findRequiredViewAsType(source, R.id.tv_line3_in, "field 'tvLine3in'", TextView.class);
    target.tvLine1out = Utils.findRequiredViewAsType(source, R.id.tv_line1_out, "field 'tvLine1out'", TextView.class);
    target.tvLine2out = Utils.findRequiredViewAsType(source, R.id.tv_line2_out, "field 'tvLine2out'", TextView.class);
    target.tvLine3out = Utils.findRequiredViewAsType(source, R.id.tv_line3_out, "field 'tvLine3out'", TextView.class);
    target.ivDeleteOut = Utils.findRequiredViewAsType(source, R.id.iv_delete_out, "field 'ivDeleteOut'", ImageView.class);
    target.ivDeleteIn = Utils.findRequiredViewAsType(source, R.id.iv_delete_in, "field 'ivDeleteIn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MetroInfoActivity target = this.target;
    // A second unbind throws here because target is nulled just below, before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the sixteen view fields are cleared; the activity's adapters, lists and filter
    // subscription are left as they are.
    target.routingStationIn = null;
    target.etStationIn = null;
    target.routingTimeIn = null;
    target.routingStationOut = null;
    target.etStationOut = null;
    target.routingTimeOut = null;
    target.rcLine = null;
    target.rcStation = null;
    target.tvLine1in = null;
    target.tvLine2in = null;
    target.tvLine3in = null;
    target.tvLine1out = null;
    target.tvLine2out = null;
    target.tvLine3out = null;
    target.ivDeleteOut = null;
    target.ivDeleteIn = null;
  }
}
