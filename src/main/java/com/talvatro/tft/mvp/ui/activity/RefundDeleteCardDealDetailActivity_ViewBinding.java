/*
 * Connects RefundDeleteCardDealDetailActivity's fields to the views in its layout, and sends two
 * click events to its methods. The constructor looks up each view by id and stores it on the
 * activity. It also keeps the two clickable views so it can detach their listeners later. unbind
 * reverses all of this and may be called only once per binding; after that the activity's view
 * fields are null.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class RefundDeleteCardDealDetailActivity_ViewBinding implements Unbinder {
  private RefundDeleteCardDealDetailActivity target;

  private View contactServiceView;

  private View toolbarMoreView;

  /**
   * With no source view given, the lookup runs against the activity window's decor view. This
   * means the content view must already be set before this constructor runs.
   */
  @UiThread
  public RefundDeleteCardDealDetailActivity_ViewBinding(RefundDeleteCardDealDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDeleteCardDealDetailActivity_ViewBinding(RefundDeleteCardDealDetailActivity target,
      View source) {
    this.target = target;

    // The same local variable is reused for both clickable views, while the fields below keep each
    // one for unbind.
    View view;
    // findRequiredViewAsType throws when an id is missing or has the wrong type, so any layout
    // change must keep every id here. The quoted text is only used in that error message.
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mTvPredictTime = Utils.findRequiredViewAsType(source, R.id.tv_predict_time, "field 'mTvPredictTime'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    // The dot markers are bound as plain View, so any view type in the layout will satisfy them.
    target.mViewDot1 = Utils.findRequiredView(source, R.id.view_dot1, "field 'mViewDot1'");
    target.mViewDot2 = Utils.findRequiredView(source, R.id.view_dot2, "field 'mViewDot2'");
    target.mViewDot21 = Utils.findRequiredView(source, R.id.view_dot2_1, "field 'mViewDot21'");
    target.mViewDot3 = Utils.findRequiredView(source, R.id.view_dot3, "field 'mViewDot3'");
    target.mTvRefundStep1 = Utils.findRequiredViewAsType(source, R.id.tv_refund_step1, "field 'mTvRefundStep1'", TextView.class);
    target.mTvRefundStep2 = Utils.findRequiredViewAsType(source, R.id.tv_refund_step2, "field 'mTvRefundStep2'", TextView.class);
    target.mTvRefundStep21 = Utils.findRequiredViewAsType(source, R.id.tv_refund_step2_1, "field 'mTvRefundStep21'", TextView.class);
    target.mTvRefundStep3 = Utils.findRequiredViewAsType(source, R.id.tv_refund_step3, "field 'mTvRefundStep3'", TextView.class);
    target.mTvStep1Tip = Utils.findRequiredViewAsType(source, R.id.tv_step1_tip, "field 'mTvStep1Tip'", TextView.class);
    target.mTvStep2Tip = Utils.findRequiredViewAsType(source, R.id.tv_step2_tip, "field 'mTvStep2Tip'", TextView.class);
    target.mTvStep3Tip = Utils.findRequiredViewAsType(source, R.id.tv_step3_tip, "field 'mTvStep3Tip'", TextView.class);
    target.mTvStep21Tip = Utils.findRequiredViewAsType(source, R.id.tv_step2_1_tip, "field 'mTvStep21Tip'", TextView.class);
    target.mTvRefundAccountDesc = Utils.findRequiredViewAsType(source, R.id.tv_refund_account_desc, "field 'mTvRefundAccountDesc'", TextView.class);
    // The contact row is required only to carry a click handler, so the message names the method
    // rather than a field.
    view = Utils.findRequiredView(source, R.id.rl_contact_service, "method 'onViewClicked'");
    contactServiceView = view;
    // A debouncing listener drops a second tap that lands before the first has been handled, so
    // onViewClicked does not open two flows at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The toolbar's more button routes to rightClick through the same debouncing pattern.
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'rightClick'");
    toolbarMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a second unbind sees null and throws instead of clearing
    // everything twice.
    RefundDeleteCardDealDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view references are nulled so the activity does not keep the old view tree alive after
    // unbinding.
    target.mTvType = null;
    target.mTvMoney = null;
    target.mTvState = null;
    target.mTvCreateTime = null;
    target.mTvPredictTime = null;
    target.mTvOrderNo = null;
    target.mViewDot1 = null;
    target.mViewDot2 = null;
    target.mViewDot21 = null;
    target.mViewDot3 = null;
    target.mTvRefundStep1 = null;
    target.mTvRefundStep2 = null;
    target.mTvRefundStep21 = null;
    target.mTvRefundStep3 = null;
    target.mTvStep1Tip = null;
    target.mTvStep2Tip = null;
    target.mTvStep3Tip = null;
    target.mTvStep21Tip = null;
    target.mTvRefundAccountDesc = null;

    // Detaching the listeners breaks the link from the views back to the activity through the
    // anonymous listener classes.
    contactServiceView.setOnClickListener(null);
    contactServiceView = null;
    toolbarMoreView.setOnClickListener(null);
    toolbarMoreView = null;
  }
}
