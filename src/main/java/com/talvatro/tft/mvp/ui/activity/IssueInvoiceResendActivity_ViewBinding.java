/*
 * ButterKnife binding that fills the resend screen's six view fields from the layout by id and
 * clears them again in unbind. No click handlers are bound here; the submit listener is set in the
 * activity's initData.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class IssueInvoiceResendActivity_ViewBinding implements Unbinder {
  private IssueInvoiceResendActivity target;

  @UiThread
  public IssueInvoiceResendActivity_ViewBinding(IssueInvoiceResendActivity target) {
    // Without an explicit view, ids are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueInvoiceResendActivity_ViewBinding(IssueInvoiceResendActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in the layout or the view is not of the given type, so a
    // layout change shows up at bind time.
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    target.mEtReceivingEmail = Utils.findRequiredViewAsType(source, R.id.et_receiving_email, "field 'mEtReceivingEmail'", EditText.class);
    target.mLayoutReceivingMethod = Utils.findRequiredViewAsType(source, R.id.layout_receiving_method, "field 'mLayoutReceivingMethod'", LinearLayout.class);
    target.mTvLabelInvoiceDetail = Utils.findRequiredViewAsType(source, R.id.tv_label_invoice_detail, "field 'mTvLabelInvoiceDetail'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    target.mTvErrorTipForReceivingEmail = Utils.findRequiredViewAsType(source, R.id.tv_error_tip_for_receiving_email, "field 'mTvErrorTipForReceivingEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueInvoiceResendActivity target = this.target;
    // Setting target to null first makes a second unbind call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set to null so the activity stops pointing at views from this layout.
    target.mCommonToolbar = null;
    target.mEtReceivingEmail = null;
    target.mLayoutReceivingMethod = null;
    target.mTvLabelInvoiceDetail = null;
    target.mBtnSubmit = null;
    target.mTvErrorTipForReceivingEmail = null;
  }
}
