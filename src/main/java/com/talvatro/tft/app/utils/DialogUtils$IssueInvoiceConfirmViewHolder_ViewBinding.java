/*
 * Wires the nine view fields of an IssueInvoiceConfirmViewHolder to the views with matching IDs
 * under source, and later releases them. The constructor stores the target and then fills each
 * public field in turn. Utils.findRequiredViewAsType fails when an ID is absent or the view has
 * another type, and its message names the field. unbind() may run once: it drops its own reference
 * before nulling every field, so a second call throws IllegalStateException.
 */
package com.talvatro.tft.app.utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class DialogUtils$IssueInvoiceConfirmViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind() sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private DialogUtils.IssueInvoiceConfirmViewHolder target;

  @UiThread
  public DialogUtils$IssueInvoiceConfirmViewHolder_ViewBinding(
      DialogUtils.IssueInvoiceConfirmViewHolder target, View source) {
    this.target = target;

    // The quoted description only feeds the error raised for a missing or mistyped view, so it
    // should keep naming the field being assigned.
    target.mIvDialogInvitationCancel = Utils.findRequiredViewAsType(source, R.id.iv_dialog_invitation_cancel, "field 'mIvDialogInvitationCancel'", ImageButton.class);
    target.mTvInvoiceTitleType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title_type, "field 'mTvInvoiceTitleType'", TextView.class);
    target.mTvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'mTvInvoiceTitle'", TextView.class);
    target.mTvTaxpayerId = Utils.findRequiredViewAsType(source, R.id.tv_taxpayer_id, "field 'mTvTaxpayerId'", TextView.class);
    target.mTvReceivingEmail = Utils.findRequiredViewAsType(source, R.id.tv_receiving_email, "field 'mTvReceivingEmail'", TextView.class);
    target.mTvInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_amount, "field 'mTvInvoiceAmount'", TextView.class);
    target.mTvInvoiceConfirmTips = Utils.findRequiredViewAsType(source, R.id.tv_invoice_confirm_tips, "field 'mTvInvoiceConfirmTips'", TextView.class);
    target.mBtnDialogInvitationEnsure = Utils.findRequiredViewAsType(source, R.id.btn_dialog_invitation_ensure, "field 'mBtnDialogInvitationEnsure'", Button.class);
    // The wrapper row, not just the ID text, is bound so that bindData can hide the whole taxpayer
    // line for personal invoices.
    target.mLayoutTaxpayerIdWrapper = Utils.findRequiredViewAsType(source, R.id.layout_taxpayer_id_wrapper, "field 'mLayoutTaxpayerIdWrapper'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogUtils.IssueInvoiceConfirmViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means even a partial failure below leaves this
    // binding unusable, and a second unbind() fails.
    this.target = null;

    target.mIvDialogInvitationCancel = null;
    target.mTvInvoiceTitleType = null;
    target.mTvInvoiceTitle = null;
    target.mTvTaxpayerId = null;
    target.mTvReceivingEmail = null;
    target.mTvInvoiceAmount = null;
    target.mTvInvoiceConfirmTips = null;
    target.mBtnDialogInvitationEnsure = null;
    target.mLayoutTaxpayerIdWrapper = null;
  }
}
