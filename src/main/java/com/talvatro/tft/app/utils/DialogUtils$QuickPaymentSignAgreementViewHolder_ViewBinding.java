/*
 * Fills the four ButterKnife-annotated view fields of a QuickPaymentSignAgreementViewHolder from
 * source and clears them again on unbind(). Each lookup requires the ID to exist with the stated
 * widget type. The holder's other fields, such as the error view and AgentWeb, are left untouched.
 * Because the first unbind() nulls the target, a second call throws.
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

public class DialogUtils$QuickPaymentSignAgreementViewHolder_ViewBinding implements Unbinder {
  private DialogUtils.QuickPaymentSignAgreementViewHolder target;

  @UiThread
  public DialogUtils$QuickPaymentSignAgreementViewHolder_ViewBinding(
      DialogUtils.QuickPaymentSignAgreementViewHolder target, View source) {
    this.target = target;

    target.ivDialogInvitationCancel = Utils.findRequiredViewAsType(source, R.id.iv_dialog_invitation_cancel, "field 'ivDialogInvitationCancel'", ImageButton.class);
    // container must resolve here: the holder's constructor calls ButterKnife.bind first and then
    // uses container as the parent of both the error view and the AgentWeb page.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'btnAgree'", Button.class);
    target.mDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mDialogTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogUtils.QuickPaymentSignAgreementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDialogInvitationCancel = null;
    target.container = null;
    target.btnAgree = null;
    target.mDialogTitle = null;
  }
}
