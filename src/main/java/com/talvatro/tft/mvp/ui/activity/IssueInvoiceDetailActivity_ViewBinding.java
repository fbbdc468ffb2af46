/*
 * Connects IssueInvoiceDetailActivity's fields to the views of its layout and wires four of those
 * views to onViewClick. The constructor looks up each id under a root view. For the order row and
 * the three buttons it also keeps the view in a private field and installs a debouncing listener
 * that forwards clicks to the activity. unbind reverses both steps: it nulls the activity's
 * fields, then removes the listeners and drops the kept views. It can run only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class IssueInvoiceDetailActivity_ViewBinding implements Unbinder {
  private IssueInvoiceDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view. The same holds for the three
   * fields below.
   */
  private View view7f09087d;

  private View view7f090130;

  private View view7f090172;

  private View view7f09013f;

  @UiThread
  public IssueInvoiceDetailActivity_ViewBinding(IssueInvoiceDetailActivity target) {
    // Uses the window's decor view as the search root, so the whole layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueInvoiceDetailActivity_ViewBinding(final IssueInvoiceDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The view is first found as a plain View so it can be both
    // cast into its field and given a listener.
    View view;
    // Throws IllegalStateException if the id is absent or the view has another class, and the
    // quoted field text appears in the message.
    target.mTvIssueDate = Utils.findRequiredViewAsType(source, R.id.tv_issue_date, "field 'mTvIssueDate'", TextView.class);
    target.mTvLabelInvoiceDetail = Utils.findRequiredViewAsType(source, R.id.tv_label_invoice_detail, "field 'mTvLabelInvoiceDetail'", TextView.class);
    target.mTvInvoiceTitleType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title_type, "field 'mTvInvoiceTitleType'", TextView.class);
    target.mTvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'mTvInvoiceTitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvInvoiceTaxpayerId = Utils.findRequiredViewAsType(source, R.id.tv_invoice_taxpayer_id, "field 'mTvInvoiceTaxpayerId'", TextView.class);
    target.mLayoutTaxpayerIdWrapper = Utils.findRequiredViewAsType(source, R.id.layout_taxpayer_id_wrapper, "field 'mLayoutTaxpayerIdWrapper'", LinearLayout.class);
    target.mTvInvoiceContent = Utils.findRequiredViewAsType(source, R.id.tv_invoice_content, "field 'mTvInvoiceContent'", TextView.class);
    target.mTvInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_amount, "field 'mTvInvoiceAmount'", TextView.class);
    target.mTvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'mTvApplyDate'", TextView.class);
    target.mTvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'mTvOrderInfo'", TextView.class);
    target.mTvLookOver = Utils.findRequiredViewAsType(source, R.id.tv_look_over, "field 'mTvLookOver'", TextView.class);
    // The description names both the field and the handler method, so a failure message shows
    // which binding broke.
    view = Utils.findRequiredView(source, R.id.layout_order_info, "field 'mLayoutOrderInfo' and method 'onViewClick'");
    target.mLayoutOrderInfo = Utils.castView(view, R.id.layout_order_info, "field 'mLayoutOrderInfo'", LinearLayout.class);
    view7f09087d = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has
    // handled the previous one, so a fast double tap calls onViewClick once. The clicked view is
    // passed on, and onViewClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invoice_red, "field 'mBtnInvoiceRed' and method 'onViewClick'");
    target.mBtnInvoiceRed = Utils.castView(view, R.id.btn_invoice_red, "field 'mBtnInvoiceRed'", Button.class);
    view7f090130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_email, "field 'mBtnSendEmail' and method 'onViewClick'");
    target.mBtnSendEmail = Utils.castView(view, R.id.btn_send_email, "field 'mBtnSendEmail'", Button.class);
    view7f090172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more_info, "field 'mBtnMoreInfo' and method 'onViewClick'");
    target.mBtnMoreInfo = Utils.castView(view, R.id.btn_more_info, "field 'mBtnMoreInfo'", Button.class);
    view7f09013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The review panel is bound as a field only, with no listener here.
    target.mReviewInvoice = Utils.findRequiredViewAsType(source, R.id.ll_review_invoice, "field 'mReviewInvoice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueInvoiceDetailActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, and the listeners are detached afterwards.
    target.mTvIssueDate = null;
    target.mTvLabelInvoiceDetail = null;
    target.mTvInvoiceTitleType = null;
    target.mTvInvoiceTitle = null;
    target.mTvTitle = null;
    target.mTvInvoiceTaxpayerId = null;
    target.mLayoutTaxpayerIdWrapper = null;
    target.mTvInvoiceContent = null;
    target.mTvInvoiceAmount = null;
    target.mTvApplyDate = null;
    target.mTvOrderInfo = null;
    target.mTvLookOver = null;
    target.mLayoutOrderInfo = null;
    target.mBtnInvoiceRed = null;
    target.mBtnSendEmail = null;
    target.mBtnMoreInfo = null;
    target.mReviewInvoice = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    view7f09087d.setOnClickListener(null);
    view7f09087d = null;
    view7f090130.setOnClickListener(null);
    view7f090130 = null;
    view7f090172.setOnClickListener(null);
    view7f090172 = null;
    view7f09013f.setOnClickListener(null);
    view7f09013f = null;
  }
}
