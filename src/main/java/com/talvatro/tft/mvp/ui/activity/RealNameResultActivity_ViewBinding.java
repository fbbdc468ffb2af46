/*
 * Binds RealNameResultActivity's annotated fields to views in its layout and routes four clickable
 * views to its Onclick method. The one-argument constructor binds against the window's decor view.
 * The two-argument one looks up each id under source, casts the view to the field's type and
 * throws if the view is missing. unbind clears the fields and click listeners, and may run only
 * once per binding.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.AdRatioBanner;

public class RealNameResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private RealNameResultActivity target;

  /**
   * The click targets are kept here so unbind can detach their listeners; the other bound views
   * need no such cleanup.
   */
  private View tftPayWrapperView;
  private View aliFastPayWrapperView;
  private View realnameVerifyActionView;
  private View toolbarBackView;

  @UiThread
  public RealNameResultActivity_ViewBinding(RealNameResultActivity target) {
    // Uses the decor view as the root, so the layout must already be set, or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameResultActivity_ViewBinding(final RealNameResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // string names the field in that error.
    target.mTvMarkTft = Utils.findRequiredViewAsType(source, R.id.tv_mark_tft, "field 'mTvMarkTft'", TextView.class);
    target.mTvMarkAlipay = Utils.findRequiredViewAsType(source, R.id.tv_mark_alipay, "field 'mTvMarkAlipay'", TextView.class);
    target.mIvQpTftPayIcon = Utils.findRequiredViewAsType(source, R.id.iv_qp_tft_pay_icon, "field 'mIvQpTftPayIcon'", ImageView.class);
    target.mTvQpTftPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_qp_tft_pay_title, "field 'mTvQpTftPayTitle'", TextView.class);
    View view;
    // A view that is both a field and a click target is looked up once as a View and then cast, so
    // the field and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.layout_tft_pay_wrapper, "field 'mLayoutTftPayWrapper' and method 'Onclick'");
    target.mLayoutTftPayWrapper = Utils.castView(view, R.id.layout_tft_pay_wrapper, "field 'mLayoutTftPayWrapper'", LinearLayout.class);
    tftPayWrapperView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the current
    // click has been handled on the main thread. This stops a double tap from running Onclick, and
    // so finish(), twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.mIvQpAliFastPayIcon = Utils.findRequiredViewAsType(source, R.id.iv_qp_ali_fast_pay_icon, "field 'mIvQpAliFastPayIcon'", ImageView.class);
    target.mTvQpAliFastPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_qp_ali_fast_pay_title, "field 'mTvQpAliFastPayTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_ali_fast_pay_wrapper, "field 'mLayoutAliFastPayWrapper' and method 'Onclick'");
    target.mLayoutAliFastPayWrapper = Utils.castView(view, R.id.layout_ali_fast_pay_wrapper, "field 'mLayoutAliFastPayWrapper'", LinearLayout.class);
    aliFastPayWrapperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.mAdRatioBanner = Utils.findRequiredViewAsType(source, R.id.ad_ratio_banner, "field 'mAdRatioBanner'", AdRatioBanner.class);
    target.mLayoutActions = Utils.findRequiredViewAsType(source, R.id.layout_actions, "field 'mLayoutActions'", ConstraintLayout.class);
    target.mIvRealnameVerifyImage = Utils.findRequiredViewAsType(source, R.id.iv_realname_verify_image, "field 'mIvRealnameVerifyImage'", ImageView.class);
    target.mTvRealnameVerifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_realname_verify_title, "field 'mTvRealnameVerifyTitle'", TextView.class);
    target.mTvRealnameVerifyTips = Utils.findRequiredViewAsType(source, R.id.tv_realname_verify_tips, "field 'mTvRealnameVerifyTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_realname_verify_action, "field 'mBtnRealnameVerifyAction' and method 'Onclick'");
    target.mBtnRealnameVerifyAction = Utils.castView(view, R.id.btn_realname_verify_action, "field 'mBtnRealnameVerifyAction'", Button.class);
    realnameVerifyActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // toolbar_back has no field, so it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'Onclick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameResultActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first call has already
    // nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvMarkTft = null;
    target.mTvMarkAlipay = null;
    target.mIvQpTftPayIcon = null;
    target.mTvQpTftPayTitle = null;
    target.mLayoutTftPayWrapper = null;
    target.mIvQpAliFastPayIcon = null;
    target.mTvQpAliFastPayTitle = null;
    target.mLayoutAliFastPayWrapper = null;
    target.mAdRatioBanner = null;
    target.mLayoutActions = null;
    target.mIvRealnameVerifyImage = null;
    target.mTvRealnameVerifyTitle = null;
    target.mTvRealnameVerifyTips = null;
    target.mBtnRealnameVerifyAction = null;

    // Removing the listeners means these views no longer reach the activity through the anonymous
    // listeners that capture it.
    tftPayWrapperView.setOnClickListener(null);
    tftPayWrapperView = null;
    aliFastPayWrapperView.setOnClickListener(null);
    aliFastPayWrapperView = null;
    realnameVerifyActionView.setOnClickListener(null);
    realnameVerifyActionView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
