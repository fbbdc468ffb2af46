/*
 * Connects a RefundDetailActivity to the views of its layout and releases them again. The
 * two-argument constructor looks up each required view by id under the given root, casts it to the
 * field's type and stores it on the activity. It also attaches debounced click listeners that
 * forward the contact-service row to callOnClick and the toolbar's more button to rightClick.
 * unbind reverses this: it clears each view field on the activity and detaches both listeners, and
 * it may run only once per binding.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private RefundDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the contact-service view.
   */
  private View contactServiceView;

  /**
   * The toolbar's more button is not stored on the activity, so this reference is the only way
   * unbind can reach it to clear its listener.
   */
  private View toolbarMoreView;

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    // Uses the window's decor view as the search root, so every bound id must already be in the
    // activity's view hierarchy; the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type; the quoted text
    // names the field in that error message.
    target.reDeBankIcon = Utils.findRequiredViewAsType(source, R.id.re_de_bank_icon, "field 'reDeBankIcon'", ImageView.class);
    target.reDeBankName = Utils.findRequiredViewAsType(source, R.id.re_de_bank_name, "field 'reDeBankName'", TextView.class);
    target.reDeBankNum = Utils.findRequiredViewAsType(source, R.id.re_de_bank_num, "field 'reDeBankNum'", TextView.class);
    target.reMoney = Utils.findRequiredViewAsType(source, R.id.re_money, "field 'reMoney'", TextView.class);
    target.reState = Utils.findRequiredViewAsType(source, R.id.re_state, "field 'reState'", TextView.class);
    target.refundReviewLine = Utils.findRequiredViewAsType(source, R.id.refund_review_line, "field 'refundReviewLine'", ImageView.class);
    target.refundInTxt = Utils.findRequiredViewAsType(source, R.id.refund_in_txt, "field 'refundInTxt'", TextView.class);
    target.auditTimeTxt = Utils.findRequiredViewAsType(source, R.id.audit_time_txt, "field 'auditTimeTxt'", TextView.class);
    target.bankInProcessingLineTop = Utils.findRequiredViewAsType(source, R.id.bank_in_processing_line_top, "field 'bankInProcessingLineTop'", ImageView.class);
    target.bankInProcessingBot = Utils.findRequiredViewAsType(source, R.id.bank_in_processing_bot, "field 'bankInProcessingBot'", ImageView.class);
    target.bankInProcessingLineBottom = Utils.findRequiredViewAsType(source, R.id.bank_in_processing_line_bottom, "field 'bankInProcessingLineBottom'", ImageView.class);
    target.bankInProcessing = Utils.findRequiredViewAsType(source, R.id.bank_in_processing, "field 'bankInProcessing'", TextView.class);
    target.refundStateImg = Utils.findRequiredViewAsType(source, R.id.refund_state_img, "field 'refundStateImg'", ImageView.class);
    target.refundStateText = Utils.findRequiredViewAsType(source, R.id.refund_state_text, "field 'refundStateText'", TextView.class);
    target.refundFailExplainText = Utils.findRequiredViewAsType(source, R.id.refund_fail_explain_text, "field 'refundFailExplainText'", TextView.class);
    target.createTimeTxt = Utils.findRequiredViewAsType(source, R.id.create_time_txt, "field 'createTimeTxt'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.refundToThe = Utils.findRequiredViewAsType(source, R.id.refund_to_the, "field 'refundToThe'", TextView.class);
    target.layoutRefundToThe = Utils.findRequiredViewAsType(source, R.id.layout_refund_to_the, "field 'layoutRefundToThe'", RelativeLayout.class);
    target.onlineLayout = Utils.findRequiredViewAsType(source, R.id.online_layout, "field 'onlineLayout'", LinearLayout.class);
    target.contactServiceRight = Utils.findRequiredViewAsType(source, R.id.contact_service_right, "field 'contactServiceRight'", ImageView.class);
    // This view backs both a field and a click method, so it is found once as a plain View, then
    // cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.contact_service, "field 'contactService' and method 'callOnClick'");
    target.contactService = Utils.castView(view, R.id.contact_service, "field 'contactService'", RelativeLayout.class);
    contactServiceView = view;
    // A debouncing listener collapses taps in quick succession, so callOnClick runs once rather
    // than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callOnClick();
      }
    });
    target.layoutRefundProgress = Utils.findRequiredViewAsType(source, R.id.layout_refund_progress, "field 'layoutRefundProgress'", LinearLayout.class);
    // Only a method is bound here, so no field on the activity receives this view.
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'rightClick'");
    toolbarMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    RefundDetailActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on, and any
    // later access fails at once with a NullPointerException.
    target.reDeBankIcon = null;
    target.reDeBankName = null;
    target.reDeBankNum = null;
    target.reMoney = null;
    target.reState = null;
    target.refundReviewLine = null;
    target.refundInTxt = null;
    target.auditTimeTxt = null;
    target.bankInProcessingLineTop = null;
    target.bankInProcessingBot = null;
    target.bankInProcessingLineBottom = null;
    target.bankInProcessing = null;
    target.refundStateImg = null;
    target.refundStateText = null;
    target.refundFailExplainText = null;
    target.createTimeTxt = null;
    target.orderId = null;
    target.refundToThe = null;
    target.layoutRefundToThe = null;
    target.onlineLayout = null;
    target.contactServiceRight = null;
    target.contactService = null;
    target.layoutRefundProgress = null;

    // Removing the listeners drops the anonymous classes' references back to the activity.
    contactServiceView.setOnClickListener(null);
    contactServiceView = null;
    toolbarMoreView.setOnClickListener(null);
    toolbarMoreView = null;
  }
}
