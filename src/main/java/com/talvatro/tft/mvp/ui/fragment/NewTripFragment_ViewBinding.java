/*
 * Connects the fragment's layout to its fields and click handling. The constructor looks up each
 * view by id in the given root, casts it to the field's type and stores it on the fragment. Ten of
 * those views also get a debounced click listener that forwards to the fragment's single
 * onViewClicked method, and this class keeps those ten views too. unbind reverses all of it by
 * nulling the fragment's fields and detaching the listeners, and it may run only once per binding.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.app.custom.MapContainerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One instance belongs to one fragment and one inflated view tree. A new view tree needs a new
 * instance, because a second unbind on this one throws.
 */
public class NewTripFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null here to detect that it has already
   * run.
   */
  private NewTripFragment target;

  /**
   * Each view that receives a click listener is kept in one of these fields so unbind can remove
   * the listener later. ibtnLocationPermissionPopupCloseView is the only one with no matching
   * field on the fragment.
   */
  private View ibtnToTftQrcodeView;

  private View ibtnMapLocationView;

  private View layoutLocationEndView;

  private View tvHomeAddressView;

  private View tvCompanyOrSchoolAddressView;

  private View layoutLocationStartView;

  private View btnLocationPermissionPopupGoView;

  private View ibtnHomeAddressEditView;

  private View ibtnCompanyOrSchoolAddressEditView;

  private View ibtnLocationPermissionPopupCloseView;

  /**
   * Must run on the main thread because it touches views. A lookup fails with an exception naming
   * the quoted field or method if the id is missing from source, and a cast fails the same way if
   * the view is of another class, so the layout must hold every id below with a compatible class.
   * Fragment fields are assigned in the order listed, so a failure leaves the earlier fields set
   * and the later ones untouched.
   */
  @UiThread
  public NewTripFragment_ViewBinding(final NewTripFragment target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a field and a listener.
    View view;
    // Views bound without a listener need only the lookup and the cast, and findRequiredViewAsType
    // does both in one call.
    target.statusBarView = Utils.findRequiredView(source, R.id.fake_status_bar_n, "field 'statusBarView'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvMapAd = Utils.findRequiredViewAsType(source, R.id.iv_map_ad, "field 'mIvMapAd'", ImageView.class);
    target.mMapContainerLayout = Utils.findRequiredViewAsType(source, R.id.layout_map_container, "field 'mMapContainerLayout'", MapContainerLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    // The description names both the field and the method, so a missing view is reported against
    // both bindings.
    view = Utils.findRequiredView(source, R.id.ibtn_to_tft_qrcode, "field 'mIbtnToTftQrcode' and method 'onViewClicked'");
    target.mIbtnToTftQrcode = Utils.castView(view, R.id.ibtn_to_tft_qrcode, "field 'mIbtnToTftQrcode'", ImageButton.class);
    // Kept so unbind can clear the listener on exactly this view.
    ibtnToTftQrcodeView = view;
    // ButterKnife's debouncing listener drops a click that arrives before a re-enable it posts to
    // the main thread after the previous click. That guard is shared by all such listeners, so two
    // rapid taps on any two of these views reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this same method, so the passed view p0 is the only thing
        // that tells them apart there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_map_location, "field 'mIbtnMapLocation' and method 'onViewClicked'");
    target.mIbtnMapLocation = Utils.castView(view, R.id.ibtn_map_location, "field 'mIbtnMapLocation'", ImageButton.class);
    ibtnMapLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mIvWeatherIcon = Utils.findRequiredViewAsType(source, R.id.iv_weather_icon, "field 'mIvWeatherIcon'", ImageView.class);
    target.mTvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTvTemperature'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvLocationStart = Utils.findRequiredViewAsType(source, R.id.tv_location_start, "field 'mTvLocationStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_location_end, "field 'mLayoutLocationEnd' and method 'onViewClicked'");
    target.mLayoutLocationEnd = Utils.castView(view, R.id.layout_location_end, "field 'mLayoutLocationEnd'", LinearLayout.class);
    layoutLocationEndView = view;
    // setOnClickListener also marks the view clickable, so this LinearLayout, and the TextViews
    // further down, respond to taps without any clickable setting in the layout.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutPageMessage = Utils.findRequiredViewAsType(source, R.id.layout_page_message, "field 'mLayoutPageMessage'", ConstraintLayout.class);
    target.mTvPageMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_message_title, "field 'mTvPageMessageTitle'", TextView.class);
    target.mIbtnPageMessageClose = Utils.findRequiredViewAsType(source, R.id.ibtn_page_message_close, "field 'mIbtnPageMessageClose'", ImageButton.class);
    target.mTvPageMessageDescription = Utils.findRequiredViewAsType(source, R.id.tv_page_message_description, "field 'mTvPageMessageDescription'", TextView.class);
    target.mBtnPageMessageGo = Utils.findRequiredViewAsType(source, R.id.btn_page_message_go, "field 'mBtnPageMessageGo'", Button.class);
    view = Utils.findRequiredView(source, R.id.tv_home_address, "field 'mTvHomeAddress' and method 'onViewClicked'");
    target.mTvHomeAddress = Utils.castView(view, R.id.tv_home_address, "field 'mTvHomeAddress'", TextView.class);
    tvHomeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_or_school_address, "field 'mTvCompanyOrSchoolAddress' and method 'onViewClicked'");
    target.mTvCompanyOrSchoolAddress = Utils.castView(view, R.id.tv_company_or_school_address, "field 'mTvCompanyOrSchoolAddress'", TextView.class);
    tvCompanyOrSchoolAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutTripCoupon = Utils.findRequiredViewAsType(source, R.id.layout_trip_coupon, "field 'mLayoutTripCoupon'", ConstraintLayout.class);
    target.mLayoutTripActivity = Utils.findRequiredViewAsType(source, R.id.layout_trip_activity, "field 'mLayoutTripActivity'", ConstraintLayout.class);
    target.mLayoutTripIntercityLine = Utils.findRequiredViewAsType(source, R.id.layout_trip_intercity_line, "field 'mLayoutTripIntercityLine'", ConstraintLayout.class);
    target.mLayoutTripRecommend = Utils.findRequiredViewAsType(source, R.id.layout_trip_recommend, "field 'mLayoutTripRecommend'", ConstraintLayout.class);
    target.mTvLabelTripCoupon = Utils.findRequiredViewAsType(source, R.id.tv_label_trip_coupon, "field 'mTvLabelTripCoupon'", TextView.class);
    target.mTvLabelTripActivity = Utils.findRequiredViewAsType(source, R.id.tv_label_trip_activity, "field 'mTvLabelTripActivity'", TextView.class);
    target.mTvLabelTripIntercityLine = Utils.findRequiredViewAsType(source, R.id.tv_label_trip_intercity_line, "field 'mTvLabelTripIntercityLine'", TextView.class);
    target.mTvLabelTripRecommend = Utils.findRequiredViewAsType(source, R.id.tv_label_trip_recommend, "field 'mTvLabelTripRecommend'", TextView.class);
    target.mIvTripCouponCard = Utils.findRequiredViewAsType(source, R.id.iv_trip_coupon_card, "field 'mIvTripCouponCard'", ImageView.class);
    target.mIvTripActivityCardLeft = Utils.findRequiredViewAsType(source, R.id.iv_trip_activity_card_left, "field 'mIvTripActivityCardLeft'", ImageView.class);
    target.mIvTripActivityCardRight = Utils.findRequiredViewAsType(source, R.id.iv_trip_activity_card_right, "field 'mIvTripActivityCardRight'", ImageView.class);
    target.mIvTripIntercityLineCardLeft = Utils.findRequiredViewAsType(source, R.id.iv_trip_intercity_line_card_left, "field 'mIvTripIntercityLineCardLeft'", ImageView.class);
    target.mIvTripIntercityLineCardMiddle = Utils.findRequiredViewAsType(source, R.id.iv_trip_intercity_line_card_middle, "field 'mIvTripIntercityLineCardMiddle'", ImageView.class);
    target.mIvTripIntercityLineCardRight = Utils.findRequiredViewAsType(source, R.id.iv_trip_intercity_line_card_right, "field 'mIvTripIntercityLineCardRight'", ImageView.class);
    target.mIvTripRecommendCardOne = Utils.findRequiredViewAsType(source, R.id.iv_trip_recommend_card_one, "field 'mIvTripRecommendCardOne'", ImageView.class);
    target.mIvTripRecommendCardTwo = Utils.findRequiredViewAsType(source, R.id.iv_trip_recommend_card_two, "field 'mIvTripRecommendCardTwo'", ImageView.class);
    target.mIvTripRecommendCardThree = Utils.findRequiredViewAsType(source, R.id.iv_trip_recommend_card_three, "field 'mIvTripRecommendCardThree'", ImageView.class);
    target.mBtnTripIntercityLineMore = Utils.findRequiredViewAsType(source, R.id.btn_trip_intercity_line_more, "field 'mBtnTripIntercityLineMore'", Button.class);
    view = Utils.findRequiredView(source, R.id.layout_location_start, "field 'mLayoutLocationStart' and method 'onViewClicked'");
    target.mLayoutLocationStart = Utils.castView(view, R.id.layout_location_start, "field 'mLayoutLocationStart'", LinearLayout.class);
    layoutLocationStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutLocationPermissionPopup = Utils.findRequiredViewAsType(source, R.id.layout_location_permission_popup, "field 'mLayoutLocationPermissionPopup'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_location_permission_popup_go, "field 'mBtnLocationPermissionPopupGo' and method 'onViewClicked'");
    target.mBtnLocationPermissionPopupGo = Utils.castView(view, R.id.btn_location_permission_popup_go, "field 'mBtnLocationPermissionPopupGo'", Button.class);
    btnLocationPermissionPopupGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_home_address_edit, "field 'mIbtnHomeAddressEdit' and method 'onViewClicked'");
    // The cast target is ImageView, so the layout element can be an ImageView or a subclass such
    // as ImageButton. The fragment's field type only has to accept the result.
    target.mIbtnHomeAddressEdit = Utils.castView(view, R.id.ibtn_home_address_edit, "field 'mIbtnHomeAddressEdit'", ImageView.class);
    ibtnHomeAddressEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_company_or_school_address_edit, "field 'mIbtnCompanyOrSchoolAddressEdit' and method 'onViewClicked'");
    target.mIbtnCompanyOrSchoolAddressEdit = Utils.castView(view, R.id.ibtn_company_or_school_address_edit, "field 'mIbtnCompanyOrSchoolAddressEdit'", ImageView.class);
    ibtnCompanyOrSchoolAddressEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'mLayoutHeader'", LinearLayout.class);
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayoutCompat.class);
    target.mIvTopBackground = Utils.findRequiredViewAsType(source, R.id.iv_top_background, "field 'mIvTopBackground'", ImageView.class);
    // This view is looked up only for its click handler. The fragment gets no field for it, so
    // this binding holds the only reference made here.
    view = Utils.findRequiredView(source, R.id.ibtn_location_permission_popup_close, "method 'onViewClicked'");
    ibtnLocationPermissionPopupCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target and then clears it before any other work, so a second call finds null and
    // throws instead of clearing twice.
    NewTripFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view without holding the old view
    // tree. Fragment code that touches these fields after unbind will get null.
    target.statusBarView = null;
    target.mToolbar = null;
    target.mIvMapAd = null;
    target.mMapContainerLayout = null;
    target.mNestedScrollView = null;
    target.mIbtnToTftQrcode = null;
    target.mIbtnMapLocation = null;
    target.mRefreshLayout = null;
    target.mIvWeatherIcon = null;
    target.mTvTemperature = null;
    target.mRecyclerView = null;
    target.mTvLocationStart = null;
    target.mLayoutLocationEnd = null;
    target.mLayoutPageMessage = null;
    target.mTvPageMessageTitle = null;
    target.mIbtnPageMessageClose = null;
    target.mTvPageMessageDescription = null;
    target.mBtnPageMessageGo = null;
    target.mTvHomeAddress = null;
    target.mTvCompanyOrSchoolAddress = null;
    target.mLayoutTripCoupon = null;
    target.mLayoutTripActivity = null;
    target.mLayoutTripIntercityLine = null;
    target.mLayoutTripRecommend = null;
    target.mTvLabelTripCoupon = null;
    target.mTvLabelTripActivity = null;
    target.mTvLabelTripIntercityLine = null;
    target.mTvLabelTripRecommend = null;
    target.mIvTripCouponCard = null;
    target.mIvTripActivityCardLeft = null;
    target.mIvTripActivityCardRight = null;
    target.mIvTripIntercityLineCardLeft = null;
    target.mIvTripIntercityLineCardMiddle = null;
    target.mIvTripIntercityLineCardRight = null;
    target.mIvTripRecommendCardOne = null;
    target.mIvTripRecommendCardTwo = null;
    target.mIvTripRecommendCardThree = null;
    target.mBtnTripIntercityLineMore = null;
    target.mLayoutLocationStart = null;
    target.mLayoutLocationPermissionPopup = null;
    target.mBtnLocationPermissionPopupGo = null;
    target.mIbtnHomeAddressEdit = null;
    target.mIbtnCompanyOrSchoolAddressEdit = null;
    target.mLayoutHeader = null;
    target.mLlBack = null;
    target.mIvTopBackground = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which
    // captures target, and the stored view is then dropped. The constructor set ten listeners, and
    // the ten pairs here clear them one by one.
    ibtnToTftQrcodeView.setOnClickListener(null);
    ibtnToTftQrcodeView = null;
    ibtnMapLocationView.setOnClickListener(null);
    ibtnMapLocationView = null;
    layoutLocationEndView.setOnClickListener(null);
    layoutLocationEndView = null;
    tvHomeAddressView.setOnClickListener(null);
    tvHomeAddressView = null;
    tvCompanyOrSchoolAddressView.setOnClickListener(null);
    tvCompanyOrSchoolAddressView = null;
    layoutLocationStartView.setOnClickListener(null);
    layoutLocationStartView = null;
    btnLocationPermissionPopupGoView.setOnClickListener(null);
    btnLocationPermissionPopupGoView = null;
    ibtnHomeAddressEditView.setOnClickListener(null);
    ibtnHomeAddressEditView = null;
    ibtnCompanyOrSchoolAddressEditView.setOnClickListener(null);
    ibtnCompanyOrSchoolAddressEditView = null;
    // The close button's listener is cleared here as well, though the fragment has no field for
    // that button.
    ibtnLocationPermissionPopupCloseView.setOnClickListener(null);
    ibtnLocationPermissionPopupCloseView = null;
  }
}
