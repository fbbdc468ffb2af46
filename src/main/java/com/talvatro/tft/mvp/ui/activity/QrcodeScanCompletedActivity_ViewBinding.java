/*
 * Wires each view field of QrcodeScanCompletedActivity to its view in the inflated layout, and
 * later clears those fields. The one-argument constructor searches under the activity's window
 * decor view, while the two-argument one accepts any root View. Both constructors store the
 * activity in target so that unbind can reach it. The constructor fills all 37 fields, and unbind
 * may run once: it drops target and nulls the same 37 fields, so the activity no longer holds
 * those views afterwards.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.talvatro.tft.mvp.ui.widget.SelectableRoundImageView;
import com.gcssloop.widget.RCRelativeLayout;

public class QrcodeScanCompletedActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled. It stays non-null from construction until
   * unbind, and a null value is how unbind detects a second call.
   */
  private QrcodeScanCompletedActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups below fail.
   */
  @UiThread
  public QrcodeScanCompletedActivity_ViewBinding(QrcodeScanCompletedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both constructors end here. Passing source lets a caller bind against a root other than the
   * decor view, as long as every id below lies under it.
   */
  @UiThread
  public QrcodeScanCompletedActivity_ViewBinding(QrcodeScanCompletedActivity target, View source) {
    // target is stored before any lookup, so if a lookup throws partway through, the fields bound
    // so far stay set and this binding still holds the activity.
    this.target = target;

    // Each findRequiredViewAsType call finds the id under source and casts it to the given class.
    // A missing id or a view of another type raises an exception whose message includes the quoted
    // field description, so every id here is mandatory in the layout.
    target.mBtnCompleted = Utils.findRequiredViewAsType(source, R.id.btn_completed, "field 'mBtnCompleted'", Button.class);
    target.mTvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'mTvWelcome'", TextView.class);
    target.mTvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'mTvStationName'", TextView.class);
    target.mTvInOutState = Utils.findRequiredViewAsType(source, R.id.tv_in_out_state, "field 'mTvInOutState'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvScanTips = Utils.findRequiredViewAsType(source, R.id.tv_scan_tips, "field 'mTvScanTips'", TextView.class);
    target.mTvTftPointBonusTips = Utils.findRequiredViewAsType(source, R.id.tv_tft_point_bonus_tips, "field 'mTvTftPointBonusTips'", TextView.class);
    // Cards are bound as CardView, so turning one into a different view group in the layout makes
    // this lookup fail when the binding is built.
    target.mCardScanCompleteInfo = Utils.findRequiredViewAsType(source, R.id.card_scan_complete_info, "field 'mCardScanCompleteInfo'", CardView.class);
    target.mTvOrderOriginalAmountLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_original_amount_label, "field 'mTvOrderOriginalAmountLabel'", TextView.class);
    target.mTvOrderOriginalAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_original_amount, "field 'mTvOrderOriginalAmount'", TextView.class);
    target.mTvActualPayAmountLabel = Utils.findRequiredViewAsType(source, R.id.tv_actual_pay_amount_label, "field 'mTvActualPayAmountLabel'", TextView.class);
    target.mTvActualPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_actual_pay_amount, "field 'mTvActualPayAmount'", TextView.class);
    target.mTvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount, "field 'mTvDiscountAmount'", TextView.class);
    target.mTvAllowanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_allowance_amount, "field 'mTvAllowanceAmount'", TextView.class);
    target.mTvMonthLeftTimes = Utils.findRequiredViewAsType(source, R.id.tv_month_left_times, "field 'mTvMonthLeftTimes'", TextView.class);
    target.mLayoutDiscountInfo = Utils.findRequiredViewAsType(source, R.id.layout_discount_info, "field 'mLayoutDiscountInfo'", LinearLayout.class);
    target.mTvJumpTips = Utils.findRequiredViewAsType(source, R.id.tv_jump_tips, "field 'mTvJumpTips'", TextView.class);
    target.mIbtnToggleCollapse = Utils.findRequiredViewAsType(source, R.id.ibtn_toggle_collapse, "field 'mIbtnToggleCollapse'", ImageButton.class);
    target.mCardPaymentInfo = Utils.findRequiredViewAsType(source, R.id.card_payment_info, "field 'mCardPaymentInfo'", CardView.class);
    target.mIvVipMarker = Utils.findRequiredViewAsType(source, R.id.iv_vip_marker, "field 'mIvVipMarker'", ImageView.class);
    target.mTvTftPointsLabel = Utils.findRequiredViewAsType(source, R.id.tv_tft_points_label, "field 'mTvTftPointsLabel'", TextView.class);
    target.mTvTftPointsBonus = Utils.findRequiredViewAsType(source, R.id.tv_tft_points_bonus, "field 'mTvTftPointsBonus'", TextView.class);
    target.mTvTftPointsUsage = Utils.findRequiredViewAsType(source, R.id.tv_tft_points_usage, "field 'mTvTftPointsUsage'", TextView.class);
    target.mBtnTftPointsToReceive = Utils.findRequiredViewAsType(source, R.id.btn_tft_points_to_receive, "field 'mBtnTftPointsToReceive'", Button.class);
    target.mCardPoints = Utils.findRequiredViewAsType(source, R.id.card_points, "field 'mCardPoints'", CardView.class);
    target.mTvTftRecommandLabel = Utils.findRequiredViewAsType(source, R.id.tv_tft_recommand_label, "field 'mTvTftRecommandLabel'", TextView.class);
    // The top background has to be a SelectableRoundImageView or a subclass, not a plain
    // ImageView, because the lookup checks against that class.
    target.mIvTopBackground = Utils.findRequiredViewAsType(source, R.id.iv_top_background, "field 'mIvTopBackground'", SelectableRoundImageView.class);
    target.mRvRecommandAds = Utils.findRequiredViewAsType(source, R.id.rv_recommand_ads, "field 'mRvRecommandAds'", RecyclerView.class);
    target.mCardRecommand = Utils.findRequiredViewAsType(source, R.id.card_recommand, "field 'mCardRecommand'", CardView.class);
    target.mBtnBackHome = Utils.findRequiredViewAsType(source, R.id.btn_back_home, "field 'mBtnBackHome'", Button.class);
    // The root container is looked up by id rather than taken from source, so R.id.root_container
    // has to exist below the search root.
    target.mRootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'mRootContainer'", ConstraintLayout.class);
    target.mTvCarbonReductionReminder = Utils.findRequiredViewAsType(source, R.id.tv_carbon_reduction_reminder, "field 'mTvCarbonReductionReminder'", TextView.class);
    target.mLayoutOverdueTimeFee = Utils.findRequiredViewAsType(source, R.id.layout_overdue_time_fee, "field 'mLayoutOverdueTimeFee'", LinearLayout.class);
    target.mTvFineCalculateInfo = Utils.findRequiredViewAsType(source, R.id.tv_fine_calculate_info, "field 'mTvFineCalculateInfo'", TextView.class);
    target.mLayoutFineAmountInfo = Utils.findRequiredViewAsType(source, R.id.layout_fine_amount_info, "field 'mLayoutFineAmountInfo'", LinearLayout.class);
    // The banner and its wrapper use custom and third-party widget classes, and the layout must
    // declare those types for these casts to pass.
    target.mRatioBanner = Utils.findRequiredViewAsType(source, R.id.ratio_banner, "field 'mRatioBanner'", RatioBanner.class);
    target.mBannerWrapper = Utils.findRequiredViewAsType(source, R.id.banner_wrapper, "field 'mBannerWrapper'", RCRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrcodeScanCompletedActivity target = this.target;
    // A second call finds target already null and fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, and the local copy is what the assignments
    // below use.
    this.target = null;

    // Every field set in the constructor is reset here. A view added to the binding needs a
    // matching line in both places, or the activity keeps referencing that view after unbind.
    target.mBtnCompleted = null;
    target.mTvWelcome = null;
    target.mTvStationName = null;
    target.mTvInOutState = null;
    target.mTvType = null;
    target.mTvScanTips = null;
    target.mTvTftPointBonusTips = null;
    target.mCardScanCompleteInfo = null;
    target.mTvOrderOriginalAmountLabel = null;
    target.mTvOrderOriginalAmount = null;
    target.mTvActualPayAmountLabel = null;
    target.mTvActualPayAmount = null;
    target.mTvDiscountAmount = null;
    target.mTvAllowanceAmount = null;
    target.mTvMonthLeftTimes = null;
    target.mLayoutDiscountInfo = null;
    target.mTvJumpTips = null;
    target.mIbtnToggleCollapse = null;
    target.mCardPaymentInfo = null;
    target.mIvVipMarker = null;
    target.mTvTftPointsLabel = null;
    target.mTvTftPointsBonus = null;
    target.mTvTftPointsUsage = null;
    target.mBtnTftPointsToReceive = null;
    target.mCardPoints = null;
    target.mTvTftRecommandLabel = null;
    target.mIvTopBackground = null;
    target.mRvRecommandAds = null;
    target.mCardRecommand = null;
    target.mBtnBackHome = null;
    target.mRootContainer = null;
    target.mTvCarbonReductionReminder = null;
    target.mLayoutOverdueTimeFee = null;
    target.mTvFineCalculateInfo = null;
    target.mLayoutFineAmountInfo = null;
    target.mRatioBanner = null;
    target.mBannerWrapper = null;
  }
}
