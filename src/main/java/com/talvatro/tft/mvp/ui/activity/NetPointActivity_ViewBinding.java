/*
 * Binds the network-point map screen. The constructor fills sixteen view fields of the activity
 * and wires seven clickable views to three handlers. The first map's plus, minus and location
 * icons go to mapOnClick, the net_map set goes to net_mapOnClick, and the sheet title goes to
 * onClick. Each handler receives the clicked View, so it must tell its sources apart itself.
 * unbind clears every field and listener and may run only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.NiceSpinner;

/**
 * Binds NetPointActivity's view fields and its map and sheet click handlers, and clears them in
 * unbind().
 */
public class NetPointActivity_ViewBinding implements Unbinder {
  private NetPointActivity target;
  /**
   * These seven references exist only so unbind can detach the listeners; the activity never sees
   * them.
   */
  private View viewMapPlusImg;
  private View viewMapMinusImg;
  private View viewMapLocationImg;
  private View viewNetMapPlusImg;
  private View viewNetMapMinusImg;
  private View viewNetMapLocationImg;
  private View viewSheetTitle;

  @UiThread
  public NetPointActivity_ViewBinding(NetPointActivity target) {
    // Uses the window's decor view, so the activity's content view must be in place before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetPointActivity_ViewBinding(final NetPointActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: if an id is missing from the layout or the widget has another
    // type, binding throws and the screen fails as soon as it is bound.
    target.spinnerNpType = Utils.findRequiredViewAsType(source, R.id.spinner_np_type, "field 'spinnerNpType'", NiceSpinner.class);
    target.spinnerWrap = Utils.findRequiredViewAsType(source, R.id.spinner_wrap, "field 'spinnerWrap'", LinearLayout.class);
    target.netPointBottomList = Utils.findRequiredViewAsType(source, R.id.net_point_bottom_list, "field 'netPointBottomList'", IRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.moreImg = Utils.findRequiredViewAsType(source, R.id.more_img, "field 'moreImg'", ImageView.class);
    target.tvDistanceItemNetPoint = Utils.findRequiredViewAsType(source, R.id.tv_distance_item_net_point, "field 'tvDistanceItemNetPoint'", TextView.class);
    target.navigationImg = Utils.findRequiredViewAsType(source, R.id.navigation_img, "field 'navigationImg'", ImageView.class);
    target.netPointInfo = Utils.findRequiredViewAsType(source, R.id.net_point_info, "field 'netPointInfo'", LinearLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
    target.lineImg = Utils.findRequiredViewAsType(source, R.id.line_img, "field 'lineImg'", ImageView.class);
    target.bottomSheetCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_coordinatorLayout, "field 'bottomSheetCoordinatorLayout'", CoordinatorLayout.class);
    target.netPointContentLayout = Utils.findRequiredViewAsType(source, R.id.net_point_content_layout, "field 'netPointContentLayout'", RelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTimeTable = Utils.findRequiredViewAsType(source, R.id.tv_time_table, "field 'tvTimeTable'", TextView.class);
    target.sheetTitle = Utils.findRequiredViewAsType(source, R.id.sheet_title, "field 'sheetTitle'", RelativeLayout.class);
    target.mapControlLayout = Utils.findRequiredViewAsType(source, R.id.map_control_layout, "field 'mapControlLayout'", RelativeLayout.class);
    // The plus, minus and location icons of the first map control set all share mapOnClick.
    view = Utils.findRequiredView(source, R.id.map_plus_img, "method 'mapOnClick'");
    viewMapPlusImg = view;
    // Debouncing drops a click that follows another one too quickly, so a fast double tap on a
    // zoom icon counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_minus_img, "method 'mapOnClick'");
    viewMapMinusImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_location_img, "method 'mapOnClick'");
    viewMapLocationImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapOnClick(p0);
      }
    });
    // The net_map ids form a second control set with its own handler, net_mapOnClick.
    view = Utils.findRequiredView(source, R.id.net_map_plus_img, "method 'net_mapOnClick'");
    viewNetMapPlusImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.net_mapOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.net_map_minus_img, "method 'net_mapOnClick'");
    viewNetMapMinusImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.net_mapOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.net_map_location_img, "method 'net_mapOnClick'");
    viewNetMapLocationImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.net_mapOnClick(p0);
      }
    });
    // sheet_title is already bound to the sheetTitle field above; it is looked up again so the
    // listener's view can be kept separately for unbind.
    view = Utils.findRequiredView(source, R.id.sheet_title, "method 'onClick'");
    viewSheetTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NetPointActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views once unbound; any later access
    // to them fails with a NullPointerException.
    target.spinnerNpType = null;
    target.spinnerWrap = null;
    target.netPointBottomList = null;
    target.tvTitle = null;
    target.moreImg = null;
    target.tvDistanceItemNetPoint = null;
    target.navigationImg = null;
    target.netPointInfo = null;
    target.bottomSheet = null;
    target.lineImg = null;
    target.bottomSheetCoordinatorLayout = null;
    target.netPointContentLayout = null;
    target.tvAddress = null;
    target.tvTimeTable = null;
    target.sheetTitle = null;
    target.mapControlLayout = null;

    // Each listener is detached before its reference is dropped. The fields are non-null here
    // because the constructor assigned all seven.
    viewMapPlusImg.setOnClickListener(null);
    viewMapPlusImg = null;
    viewMapMinusImg.setOnClickListener(null);
    viewMapMinusImg = null;
    viewMapLocationImg.setOnClickListener(null);
    viewMapLocationImg = null;
    viewNetMapPlusImg.setOnClickListener(null);
    viewNetMapPlusImg = null;
    viewNetMapMinusImg.setOnClickListener(null);
    viewNetMapMinusImg = null;
    viewNetMapLocationImg.setOnClickListener(null);
    viewNetMapLocationImg = null;
    viewSheetTitle.setOnClickListener(null);
    viewSheetTitle = null;
  }
}
