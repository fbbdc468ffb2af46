/*
 * Binds the activity's seven view fields from a root view and routes clicks on three of them to
 * refundOnClick. unbind reverses the binding: it nulls the fields and detaches the listeners. The
 * clickable views are also kept in their own fields so their listeners can still be removed after
 * the activity's fields are cleared.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class RefundForDeleteCardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as released.
   */
  private RefundForDeleteCardActivity target;

  private View llBankSelectedView;

  private View tvAddBankCardView;

  private View btConfirmRefundView;

  @UiThread
  public RefundForDeleteCardActivity_ViewBinding(RefundForDeleteCardActivity target) {
    // The one-argument form uses the window's decor view as the root, so every id must exist in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundForDeleteCardActivity_ViewBinding(final RefundForDeleteCardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.mIvBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'mIvBankLogo'", ImageView.class);
    target.mTvBankCardName = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_name, "field 'mTvBankCardName'", TextView.class);
    // Each clickable view is found, cast into its field, and remembered locally so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_bank_selected, "field 'mLlBankSelected' and method 'refundOnClick'");
    target.mLlBankSelected = Utils.castView(view, R.id.ll_bank_selected, "field 'mLlBankSelected'", LinearLayout.class);
    llBankSelectedView = view;
    // The debouncing listener drops a second click that lands right after the first, so a quick
    // double tap won't run refundOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refundOnClick(p0);
      }
    });
    target.mTvBankCardType = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_type, "field 'mTvBankCardType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_bank_card, "field 'mTvAddBankCard' and method 'refundOnClick'");
    target.mTvAddBankCard = Utils.castView(view, R.id.tv_add_bank_card, "field 'mTvAddBankCard'", TextView.class);
    tvAddBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refundOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm_refund, "field 'mBtConfirmRefund' and method 'refundOnClick'");
    target.mBtConfirmRefund = Utils.castView(view, R.id.bt_confirm_refund, "field 'mBtConfirmRefund'", Button.class);
    btConfirmRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refundOnClick(p0);
      }
    });
    target.mTvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'mTvRefundMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundForDeleteCardActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBankLogo = null;
    target.mTvBankCardName = null;
    target.mLlBankSelected = null;
    target.mTvBankCardType = null;
    target.mTvAddBankCard = null;
    target.mBtConfirmRefund = null;
    target.mTvRefundMoney = null;

    // Removing the listeners keeps the views from holding the activity through the anonymous
    // listener classes.
    llBankSelectedView.setOnClickListener(null);
    llBankSelectedView = null;
    tvAddBankCardView.setOnClickListener(null);
    tvAddBankCardView = null;
    btConfirmRefundView.setOnClickListener(null);
    btConfirmRefundView = null;
  }
}
