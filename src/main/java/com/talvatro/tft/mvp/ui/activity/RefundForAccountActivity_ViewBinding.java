/*
 * Connects a RefundForAccountActivity to its layout's views and releases them. The two-argument
 * constructor finds each required view under the root and stores it on the activity. Clicks on the
 * card-present row, the no-card row, the confirm button and the toolbar's more button all go to
 * refundOnClick with the clicked view, which switches on its id. unbind clears the activity's view
 * fields, detaches all four listeners and fails if called a second time.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class RefundForAccountActivity_ViewBinding implements Unbinder {
  private RefundForAccountActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View reBankCardHaveView;

  private View reBankCardNoView;

  private View reConfirmView;

  private View toolbarMoreView;

  @UiThread
  public RefundForAccountActivity_ViewBinding(RefundForAccountActivity target) {
    // Searches the decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundForAccountActivity_ViewBinding(final RefundForAccountActivity target, View source) {
    this.target = target;

    View view;
    target.reBankCardImg = Utils.findRequiredViewAsType(source, R.id.re_bank_card_img, "field 'reBankCardImg'", ImageView.class);
    target.reBankCardName = Utils.findRequiredViewAsType(source, R.id.re_bank_card_name, "field 'reBankCardName'", TextView.class);
    target.reBankCardType = Utils.findRequiredViewAsType(source, R.id.re_bank_card_type, "field 'reBankCardType'", TextView.class);
    // Found as a plain View first because it backs both a field and the click handler; castView
    // then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.re_bank_card_have, "field 'reBankCardHave' and method 'refundOnClick'");
    target.reBankCardHave = Utils.castView(view, R.id.re_bank_card_have, "field 'reBankCardHave'", RelativeLayout.class);
    reBankCardHaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the view itself so refundOnClick can tell the four sources apart by id.
        target.refundOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_bank_card_no, "field 'reBankCardNo' and method 'refundOnClick'");
    target.reBankCardNo = Utils.castView(view, R.id.re_bank_card_no, "field 'reBankCardNo'", RelativeLayout.class);
    reBankCardNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refundOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_confirm, "field 'reConfirm' and method 'refundOnClick'");
    target.reConfirm = Utils.castView(view, R.id.re_confirm, "field 'reConfirm'", Button.class);
    reConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refundOnClick(p0);
      }
    });
    target.refundMBalance = Utils.findRequiredViewAsType(source, R.id.refund_mBalance, "field 'refundMBalance'", TextView.class);
    target.refundServiceCharge = Utils.findRequiredViewAsType(source, R.id.refund_service_charge, "field 'refundServiceCharge'", TextView.class);
    target.refundCount = Utils.findRequiredViewAsType(source, R.id.refund_count, "field 'refundCount'", TextView.class);
    // The more button gets a listener but no field on the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'refundOnClick'");
    toolbarMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refundOnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    RefundForAccountActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reBankCardImg = null;
    target.reBankCardName = null;
    target.reBankCardType = null;
    target.reBankCardHave = null;
    target.reBankCardNo = null;
    target.reConfirm = null;
    target.refundMBalance = null;
    target.refundServiceCharge = null;
    target.refundCount = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    reBankCardHaveView.setOnClickListener(null);
    reBankCardHaveView = null;
    reBankCardNoView.setOnClickListener(null);
    reBankCardNoView = null;
    reConfirmView.setOnClickListener(null);
    reConfirmView = null;
    toolbarMoreView.setOnClickListener(null);
    toolbarMoreView = null;
  }
}
