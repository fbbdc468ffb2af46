/*
 * Binds the journey details activity's view fields to views found under a layout root, and wires
 * the toolbar's more button to the activity's onClick. The constructor looks up each view by id,
 * checks its type and assigns it straight into the activity's fields, so those fields must be
 * reachable from this package. unbind clears every one of those fields and detaches the click
 * listener. An instance binds once at construction and may be unbound only once after that.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.MultipleStatusView;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.gcssloop.widget.RCRelativeLayout;

public class NewTFTQRJourneyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private NewTFTQRJourneyDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener set in the constructor, because the activity has
   * no field for this view.
   */
  private View toolbarMoreView;

  /**
   * Uses the activity window's decor view as the search root. Every id below must therefore
   * already be in the activity's content hierarchy when this runs, which means after the content
   * view has been set.
   */
  @UiThread
  public NewTFTQRJourneyDetailsActivity_ViewBinding(NewTFTQRJourneyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTFTQRJourneyDetailsActivity_ViewBinding(final NewTFTQRJourneyDetailsActivity target,
      View source) {
    // Stored first so unbind has the same activity whose fields are assigned below.
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the named class.
    // The quoted string names the field in that error message.
    target.tvDetailsTrafficType = Utils.findRequiredViewAsType(source, R.id.tv_details_traffic_type, "field 'tvDetailsTrafficType'", TextView.class);
    target.tvDetailsLastAmount = Utils.findRequiredViewAsType(source, R.id.tv_details_amount, "field 'tvDetailsLastAmount'", TextView.class);
    target.tvDetailsState = Utils.findRequiredViewAsType(source, R.id.tv_details_state, "field 'tvDetailsState'", TextView.class);
    target.tvDetailsNormalAmount = Utils.findRequiredViewAsType(source, R.id.tv_details_normal_amount, "field 'tvDetailsNormalAmount'", TextView.class);
    target.tvDetailsDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_details_discount_amount, "field 'tvDetailsDiscountAmount'", TextView.class);
    target.tvDetailsAbnormalAmount = Utils.findRequiredViewAsType(source, R.id.tv_details_abnormal_amount, "field 'tvDetailsAbnormalAmount'", TextView.class);
    target.tvDetailsTripDesc = Utils.findRequiredViewAsType(source, R.id.tv_details_trip_desc, "field 'tvDetailsTripDesc'", TextView.class);
    target.routingOrderTime = Utils.findRequiredViewAsType(source, R.id.routing_order_time, "field 'routingOrderTime'", TextView.class);
    target.routingTripNumber = Utils.findRequiredViewAsType(source, R.id.routing_trip_number, "field 'routingTripNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    target.mTvBusStationInName = Utils.findRequiredViewAsType(source, R.id.tv_bus_station_in_name, "field 'mTvBusStationInName'", TextView.class);
    target.mTvBusStationInTime = Utils.findRequiredViewAsType(source, R.id.tv_bus_station_in_time, "field 'mTvBusStationInTime'", TextView.class);
    target.mLayoutBusStationIn = Utils.findRequiredViewAsType(source, R.id.layout_bus_station_in, "field 'mLayoutBusStationIn'", RelativeLayout.class);
    target.mTvMetroStationInName = Utils.findRequiredViewAsType(source, R.id.tv_metro_station_in_name, "field 'mTvMetroStationInName'", TextView.class);
    target.mTvMetroStationInTime = Utils.findRequiredViewAsType(source, R.id.tv_metro_station_in_time, "field 'mTvMetroStationInTime'", TextView.class);
    target.mLayoutMetroStationIn = Utils.findRequiredViewAsType(source, R.id.layout_metro_station_in, "field 'mLayoutMetroStationIn'", RelativeLayout.class);
    target.mTvMetroStationOutName = Utils.findRequiredViewAsType(source, R.id.tv_metro_station_out_name, "field 'mTvMetroStationOutName'", TextView.class);
    target.mTvMetroStationOutTime = Utils.findRequiredViewAsType(source, R.id.tv_metro_station_out_time, "field 'mTvMetroStationOutTime'", TextView.class);
    target.mLayoutMetroStationOut = Utils.findRequiredViewAsType(source, R.id.layout_metro_station_out, "field 'mLayoutMetroStationOut'", RelativeLayout.class);
    target.mLayoutDetails = Utils.findRequiredViewAsType(source, R.id.layout_details, "field 'mLayoutDetails'", LinearLayout.class);
    target.mBtnGoToSupplement = Utils.findRequiredViewAsType(source, R.id.btn_go_to_supplement, "field 'mBtnGoToSupplement'", Button.class);
    target.mLayoutGoToSupplement = Utils.findRequiredViewAsType(source, R.id.layout_go_to_supplement, "field 'mLayoutGoToSupplement'", RelativeLayout.class);
    target.mBtnConfirmPay = Utils.findRequiredViewAsType(source, R.id.btn_confirm_pay, "field 'mBtnConfirmPay'", Button.class);
    target.mLayoutConfirmPay = Utils.findRequiredViewAsType(source, R.id.layout_confirm_pay, "field 'mLayoutConfirmPay'", RelativeLayout.class);
    target.mRatioBanner = Utils.findRequiredViewAsType(source, R.id.ratio_banner, "field 'mRatioBanner'", RatioBanner.class);
    target.mBannerWrapper = Utils.findRequiredViewAsType(source, R.id.banner_wrapper, "field 'mBannerWrapper'", RCRelativeLayout.class);
    target.lockMode = Utils.findRequiredViewAsType(source, R.id.lock_mode, "field 'lockMode'", TextView.class);
    target.mTvUnpaidOrderAmountTips = Utils.findRequiredViewAsType(source, R.id.tv_unpaid_order_amount_tips, "field 'mTvUnpaidOrderAmountTips'", TextView.class);
    target.rlLockMode = Utils.findRequiredViewAsType(source, R.id.rl_lock_mode, "field 'rlLockMode'", RelativeLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'statusView'", MultipleStatusView.class);
    // This is a plain lookup with no cast, because only a click listener is attached to this view.
    // The description names the receiving method for the error message.
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'onClick'");
    toolbarMoreView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has
    // finished being handled on the main thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTFTQRJourneyDetailsActivity target = this.target;
    // A second unbind fails here instead of silently running again. The target is copied to a
    // local first so the field can be cleared before the views are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field releases the views even while the activity instance lives on. Any
    // activity code that touches these fields after unbind will see null.
    target.tvDetailsTrafficType = null;
    target.tvDetailsLastAmount = null;
    target.tvDetailsState = null;
    target.tvDetailsNormalAmount = null;
    target.tvDetailsDiscountAmount = null;
    target.tvDetailsAbnormalAmount = null;
    target.tvDetailsTripDesc = null;
    target.routingOrderTime = null;
    target.routingTripNumber = null;
    target.tvTitle = null;
    target.mCommonToolbar = null;
    target.mTvBusStationInName = null;
    target.mTvBusStationInTime = null;
    target.mLayoutBusStationIn = null;
    target.mTvMetroStationInName = null;
    target.mTvMetroStationInTime = null;
    target.mLayoutMetroStationIn = null;
    target.mTvMetroStationOutName = null;
    target.mTvMetroStationOutTime = null;
    target.mLayoutMetroStationOut = null;
    target.mLayoutDetails = null;
    target.mBtnGoToSupplement = null;
    target.mLayoutGoToSupplement = null;
    target.mBtnConfirmPay = null;
    target.mLayoutConfirmPay = null;
    target.mRatioBanner = null;
    target.mBannerWrapper = null;
    target.lockMode = null;
    target.mTvUnpaidOrderAmountTips = null;
    target.rlLockMode = null;
    target.statusView = null;

    // The anonymous listener captures the target activity, so removing it also drops that
    // reference.
    toolbarMoreView.setOnClickListener(null);
    toolbarMoreView = null;
  }
}
