/*
 * Binds the invoice-request screen's views to the fields of IssueInvoiceActivity and clears them
 * again. The constructor looks up 21 views by resource id under a root view and stores each one on
 * the target, and unbind nulls the same fields and forgets the target. The lookups need the layout
 * to be in place already, because an absent or wrongly typed view makes construction fail. Each
 * binding can be unbound only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class IssueInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is kept so unbind can reach those fields, and unbind
   * sets it to null to mark the binding as cleared.
   */
  private IssueInvoiceActivity target;

  /**
   * Searches the whole window. The decor view is the top of the activity's view tree, so any view
   * in the content layout can be found from it.
   */
  @UiThread
  public IssueInvoiceActivity_ViewBinding(IssueInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id, so the target's layout must already be inflated
   * under it.
   */
  @UiThread
  public IssueInvoiceActivity_ViewBinding(IssueInvoiceActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException if the id is absent under source or the view has
    // another class, and the quoted field text goes into that message. The lookups run in order,
    // so the first failing view stops binding and the fields after it stay unset.
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    target.mTvLabelReceivingMethod = Utils.findRequiredViewAsType(source, R.id.tv_label_receiving_method, "field 'mTvLabelReceivingMethod'", TextView.class);
    target.mEtReceivingEmail = Utils.findRequiredViewAsType(source, R.id.et_receiving_email, "field 'mEtReceivingEmail'", EditText.class);
    target.mLayoutReceivingMethod = Utils.findRequiredViewAsType(source, R.id.layout_receiving_method, "field 'mLayoutReceivingMethod'", LinearLayout.class);
    target.mTvErrorTipForReceivingEmail = Utils.findRequiredViewAsType(source, R.id.tv_error_tip_for_receiving_email, "field 'mTvErrorTipForReceivingEmail'", TextView.class);
    target.mTvLabelInvoiceDetail = Utils.findRequiredViewAsType(source, R.id.tv_label_invoice_detail, "field 'mTvLabelInvoiceDetail'", TextView.class);
    target.mRbCompany = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'mRbCompany'", RadioButton.class);
    target.mRbPersonal = Utils.findRequiredViewAsType(source, R.id.rb_personal, "field 'mRbPersonal'", RadioButton.class);
    target.mRgTitleType = Utils.findRequiredViewAsType(source, R.id.rg_title_type, "field 'mRgTitleType'", RadioGroup.class);
    target.mLabelForInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.label_for_invoice_title, "field 'mLabelForInvoiceTitle'", TextView.class);
    target.mEtInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'mEtInvoiceTitle'", EditText.class);
    target.mPbSearching = Utils.findRequiredViewAsType(source, R.id.pb_searching, "field 'mPbSearching'", ProgressBar.class);
    target.mLabelForTaxpayerId = Utils.findRequiredViewAsType(source, R.id.label_for_taxpayer_id, "field 'mLabelForTaxpayerId'", TextView.class);
    target.mEtTaxpayerId = Utils.findRequiredViewAsType(source, R.id.et_taxpayer_id, "field 'mEtTaxpayerId'", EditText.class);
    target.mTvErrorTipForTaxpayerId = Utils.findRequiredViewAsType(source, R.id.tv_error_tip_for_taxpayer_id, "field 'mTvErrorTipForTaxpayerId'", TextView.class);
    target.mLayoutTaxpayerIdWrapper = Utils.findRequiredViewAsType(source, R.id.layout_taxpayer_id_wrapper, "field 'mLayoutTaxpayerIdWrapper'", RelativeLayout.class);
    target.mTvInvoiceContent = Utils.findRequiredViewAsType(source, R.id.tv_invoice_content, "field 'mTvInvoiceContent'", TextView.class);
    target.mTvInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_amount, "field 'mTvInvoiceAmount'", TextView.class);
    target.mTvMoreInfo = Utils.findRequiredViewAsType(source, R.id.tv_more_info, "field 'mTvMoreInfo'", TextView.class);
    target.mLlytMoreInfo = Utils.findRequiredViewAsType(source, R.id.llyt_more_info, "field 'mLlytMoreInfo'", LinearLayout.class);
    target.mBtnSubmitApplication = Utils.findRequiredViewAsType(source, R.id.btn_submit_application, "field 'mBtnSubmitApplication'", Button.class);
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to call this version, so these fields are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    IssueInvoiceActivity target = this.target;
    // A second unbind on the same binding is treated as a usage error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above fires on any later call.
    this.target = null;

    // Nulling every view field drops the activity's references to its views. After this, any
    // activity code that touches these fields gets null.
    target.mCommonToolbar = null;
    target.mTvLabelReceivingMethod = null;
    target.mEtReceivingEmail = null;
    target.mLayoutReceivingMethod = null;
    target.mTvErrorTipForReceivingEmail = null;
    target.mTvLabelInvoiceDetail = null;
    target.mRbCompany = null;
    target.mRbPersonal = null;
    target.mRgTitleType = null;
    target.mLabelForInvoiceTitle = null;
    target.mEtInvoiceTitle = null;
    target.mPbSearching = null;
    target.mLabelForTaxpayerId = null;
    target.mEtTaxpayerId = null;
    target.mTvErrorTipForTaxpayerId = null;
    target.mLayoutTaxpayerIdWrapper = null;
    target.mTvInvoiceContent = null;
    target.mTvInvoiceAmount = null;
    target.mTvMoreInfo = null;
    target.mLlytMoreInfo = null;
    target.mBtnSubmitApplication = null;
  }
}
