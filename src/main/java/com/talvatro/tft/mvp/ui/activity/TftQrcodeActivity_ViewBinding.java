/*
 * Connects TftQrcodeActivity's QR, payment, coupon, skin and layout fields to views found by id
 * under a root view. It sends eight clickable views to the activity's single click(View) method.
 * The constructor does all lookups and listener wiring in one pass and keeps a reference to each
 * clickable view. unbind clears the activity's fields, detaches those listeners and drops its
 * references. The binding is tied to one target: after unbind, the object cannot be used again.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.AdRatioBanner;
import com.talvatro.tft.mvp.ui.widget.BounceNestedScrollView;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.ConcaveRoundWrapperLayout;

public class TftQrcodeActivity_ViewBinding implements Unbinder {
  private TftQrcodeActivity target;

  /**
   * Each of the eight fields from here on holds a clicked view only so that unbind can remove its
   * listener. Four of them also back activity fields, and four exist only here.
   */
  private View btnInterchangeQrcodeView;

  private View btnRidingCouponView;

  private View layoutPaymentChannelInfoView;

  private View btnRealnameAuthView;

  private View toolbarMoreView;

  private View tvQrRecordView;

  private View tvQrRechargeView;

  private View btRechargeView;

  @UiThread
  public TftQrcodeActivity_ViewBinding(TftQrcodeActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TftQrcodeActivity_ViewBinding(final TftQrcodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The quoted field name is what appears in that error.
    target.mQrImgView = Utils.findRequiredViewAsType(source, R.id.iv_qr_view, "field 'mQrImgView'", ImageView.class);
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    target.mTvQrPayChannelInfo = Utils.findRequiredViewAsType(source, R.id.tv_qr_pay_channel_info, "field 'mTvQrPayChannelInfo'", TextView.class);
    target.mIvQrPayChanneIcon = Utils.findRequiredViewAsType(source, R.id.iv_qr_pay_channel_icon, "field 'mIvQrPayChanneIcon'", ImageView.class);
    target.mTvQrRefresh = Utils.findRequiredViewAsType(source, R.id.tv_qr_view_refresh, "field 'mTvQrRefresh'", TextView.class);
    target.rlQrLoadingView = Utils.findRequiredViewAsType(source, R.id.rl_qr_loading, "field 'rlQrLoadingView'", RelativeLayout.class);
    target.ivQrViewRefresh = Utils.findRequiredViewAsType(source, R.id.iv_qr_view_refresh, "field 'ivQrViewRefresh'", ImageView.class);
    target.tvTipGetQrcodeFail = Utils.findRequiredViewAsType(source, R.id.tv_tip_get_qrcode_fail, "field 'tvTipGetQrcodeFail'", TextView.class);
    target.rlQrImgSuperView = Utils.findRequiredViewAsType(source, R.id.rl_qr_img_super_view, "field 'rlQrImgSuperView'", RelativeLayout.class);
    target.llTftQrView = Utils.findRequiredViewAsType(source, R.id.ll_tft_traffic_qr_view, "field 'llTftQrView'", LinearLayout.class);
    target.llNeedRealnameAuth = Utils.findRequiredViewAsType(source, R.id.ll_need_realname_auth, "field 'llNeedRealnameAuth'", LinearLayout.class);
    target.llNeedRecharge = Utils.findRequiredViewAsType(source, R.id.ll_need_recharge, "field 'llNeedRecharge'", LinearLayout.class);
    target.tvTipBalanceInsufficient = Utils.findRequiredViewAsType(source, R.id.tv_tip_balance_insufficient, "field 'tvTipBalanceInsufficient'", TextView.class);
    target.mBannerViewAds = Utils.findRequiredViewAsType(source, R.id.banner_view_ads, "field 'mBannerViewAds'", AdRatioBanner.class);
    target.mLayoutIndicator = Utils.findRequiredViewAsType(source, R.id.layout_indicator, "field 'mLayoutIndicator'", LinearLayout.class);
    target.mQrcodeContainer = Utils.findRequiredViewAsType(source, R.id.qrcode_container, "field 'mQrcodeContainer'", LinearLayout.class);
    // For views that are both a field and a click source, the view is looked up once and kept in
    // view, then cast to the field type with castView. It is stored for unbind and then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_interchange_qrcode, "field 'mBtnInterchangeQrcode' and method 'click'");
    target.mBtnInterchangeQrcode = Utils.castView(view, R.id.btn_interchange_qrcode, "field 'mBtnInterchangeQrcode'", Button.class);
    btnInterchangeQrcodeView = view;
    // All eight listeners call the same click(View) with the pressed view. The activity can tell
    // the sources apart only through that view, for example its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mLayoutCouponWrapper = Utils.findRequiredViewAsType(source, R.id.layout_coupon_wrapper, "field 'mLayoutCouponWrapper'", CardView.class);
    target.mIvCouponCardFirst = Utils.findRequiredViewAsType(source, R.id.iv_coupon_card_first, "field 'mIvCouponCardFirst'", ImageView.class);
    target.mIvCouponCardSecond = Utils.findRequiredViewAsType(source, R.id.iv_coupon_card_second, "field 'mIvCouponCardSecond'", ImageView.class);
    target.mIvCouponCardThird = Utils.findRequiredViewAsType(source, R.id.iv_coupon_card_third, "field 'mIvCouponCardThird'", ImageView.class);
    // This click target is cast to LinearLayout, not to a button, so its field must stay a
    // LinearLayout or a supertype of it.
    view = Utils.findRequiredView(source, R.id.btn_riding_coupon, "field 'mBtnRidingCoupon' and method 'click'");
    target.mBtnRidingCoupon = Utils.castView(view, R.id.btn_riding_coupon, "field 'mBtnRidingCoupon'", LinearLayout.class);
    btnRidingCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mGroupCouponInfo = Utils.findRequiredViewAsType(source, R.id.group_coupon_info, "field 'mGroupCouponInfo'", Group.class);
    target.mTvCouponInfo = Utils.findRequiredViewAsType(source, R.id.tv_coupon_info, "field 'mTvCouponInfo'", TextView.class);
    target.mRvExtraFunctions = Utils.findRequiredViewAsType(source, R.id.rv_extra_functions, "field 'mRvExtraFunctions'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_tft_pay_channel_info, "field 'mLayoutPaymentChannelInfo' and method 'click'");
    // The payment channel row is itself the click target and is typed as ConstraintLayout.
    target.mLayoutPaymentChannelInfo = Utils.castView(view, R.id.ll_tft_pay_channel_info, "field 'mLayoutPaymentChannelInfo'", ConstraintLayout.class);
    layoutPaymentChannelInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_realname_auth, "field 'mBtnRealnameAuth' and method 'click'");
    target.mBtnRealnameAuth = Utils.castView(view, R.id.bt_realname_auth, "field 'mBtnRealnameAuth'", Button.class);
    btnRealnameAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mGuidelineTop = Utils.findRequiredViewAsType(source, R.id.guideline_top, "field 'mGuidelineTop'", Guideline.class);
    target.mRoundWrapperLayout = Utils.findRequiredViewAsType(source, R.id.concave_round_wrapper_layout, "field 'mRoundWrapperLayout'", ConcaveRoundWrapperLayout.class);
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'mFooter'", TextView.class);
    target.mIvUseTip = Utils.findRequiredViewAsType(source, R.id.iv_use_tip, "field 'mIvUseTip'", ImageView.class);
    // Unlike its neighbours, this lookup does no class check, so the field receives a plain View
    // of whatever type the layout holds.
    target.mIvBackgroundSkinMantle = Utils.findRequiredView(source, R.id.iv_background_skin_mantle, "field 'mIvBackgroundSkinMantle'");
    target.bounceNestedScrollView = Utils.findRequiredViewAsType(source, R.id.sv_bounce_nested, "field 'bounceNestedScrollView'", BounceNestedScrollView.class);
    target.mIvBackgroundSkin = Utils.findRequiredViewAsType(source, R.id.iv_background_skin, "field 'mIvBackgroundSkin'", AppCompatImageView.class);
    target.mIvSkinTop = Utils.findRequiredViewAsType(source, R.id.iv_skin_top, "field 'mIvSkinTop'", AppCompatImageView.class);
    target.mIvSkinBottom = Utils.findRequiredViewAsType(source, R.id.iv_skin_bottom, "field 'mIvSkinBottom'", AppCompatImageView.class);
    target.mIvUseTipSkin = Utils.findRequiredViewAsType(source, R.id.iv_use_tip_skin, "field 'mIvUseTipSkin'", AppCompatImageView.class);
    target.mQrcodeContainerCardView = Utils.findRequiredViewAsType(source, R.id.layout_qrcode_container_wrapper, "field 'mQrcodeContainerCardView'", CardView.class);
    target.mDzlContent = Utils.findRequiredViewAsType(source, R.id.fl_dzl_content, "field 'mDzlContent'", FrameLayout.class);
    // The last four click sources have no activity field. The listener and the local reference are
    // their only links, so the lookup still throws if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'click'");
    toolbarMoreView = view;
    // Debouncing here shares one flag with the other seven listeners, so two taps on different
    // views in the same frame run only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qr_record, "method 'click'");
    tvQrRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qr_recharge, "method 'click'");
    tvQrRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_recharge, "method 'click'");
    btRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind copies target to a local, checks it and nulls it before any other work, so a repeated
    // call fails fast with IllegalStateException.
    TftQrcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer points at any bound view. Code in the
    // activity that touches these fields after unbind will see null.
    target.mQrImgView = null;
    target.mCommonToolbar = null;
    target.mTvQrPayChannelInfo = null;
    target.mIvQrPayChanneIcon = null;
    target.mTvQrRefresh = null;
    target.rlQrLoadingView = null;
    target.ivQrViewRefresh = null;
    target.tvTipGetQrcodeFail = null;
    target.rlQrImgSuperView = null;
    target.llTftQrView = null;
    target.llNeedRealnameAuth = null;
    target.llNeedRecharge = null;
    target.tvTipBalanceInsufficient = null;
    target.mBannerViewAds = null;
    target.mLayoutIndicator = null;
    target.mQrcodeContainer = null;
    target.mBtnInterchangeQrcode = null;
    target.mLayoutCouponWrapper = null;
    target.mIvCouponCardFirst = null;
    target.mIvCouponCardSecond = null;
    target.mIvCouponCardThird = null;
    target.mBtnRidingCoupon = null;
    target.mGroupCouponInfo = null;
    target.mTvCouponInfo = null;
    target.mRvExtraFunctions = null;
    target.mLayoutPaymentChannelInfo = null;
    target.mBtnRealnameAuth = null;
    target.mTvBalance = null;
    target.mGuidelineTop = null;
    target.mRoundWrapperLayout = null;
    target.mFooter = null;
    target.mIvUseTip = null;
    target.mIvBackgroundSkinMantle = null;
    target.bounceNestedScrollView = null;
    target.mIvBackgroundSkin = null;
    target.mIvSkinTop = null;
    target.mIvSkinBottom = null;
    target.mIvUseTipSkin = null;
    target.mQrcodeContainerCardView = null;
    target.mDzlContent = null;

    // Each listener holds the target, so detaching it stops the views from keeping the activity
    // reachable. Nulling the stored references then releases the views from this binding.
    btnInterchangeQrcodeView.setOnClickListener(null);
    btnInterchangeQrcodeView = null;
    btnRidingCouponView.setOnClickListener(null);
    btnRidingCouponView = null;
    layoutPaymentChannelInfoView.setOnClickListener(null);
    layoutPaymentChannelInfoView = null;
    btnRealnameAuthView.setOnClickListener(null);
    btnRealnameAuthView = null;
    toolbarMoreView.setOnClickListener(null);
    toolbarMoreView = null;
    tvQrRecordView.setOnClickListener(null);
    tvQrRecordView = null;
    tvQrRechargeView.setOnClickListener(null);
    tvQrRechargeView = null;
    btRechargeView.setOnClickListener(null);
    btRechargeView = null;
  }
}
