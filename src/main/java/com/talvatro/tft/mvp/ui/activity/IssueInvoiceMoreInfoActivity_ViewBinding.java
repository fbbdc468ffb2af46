/*
 * ButterKnife binding that fills the info screen's view fields by id and routes clicks on the
 * example and OK buttons to onViewClick. The two button views are kept so unbind can detach their
 * listeners. Unbind also sets every bound field to null and throws if called twice.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class IssueInvoiceMoreInfoActivity_ViewBinding implements Unbinder {
  private IssueInvoiceMoreInfoActivity target;

  private View btnViewExampleView;

  private View btnOkView;

  @UiThread
  public IssueInvoiceMoreInfoActivity_ViewBinding(IssueInvoiceMoreInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueInvoiceMoreInfoActivity_ViewBinding(IssueInvoiceMoreInfoActivity target, View source) {
    this.target = target;

    target.mEtAddressAndPhone = Utils.findRequiredViewAsType(source, R.id.et_address_and_phone, "field 'mEtAddressAndPhone'", EditText.class);
    target.mEtBankAndAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_and_account, "field 'mEtBankAndAccount'", EditText.class);
    target.mLayoutContentWrapper = Utils.findRequiredViewAsType(source, R.id.layout_content_wrapper, "field 'mLayoutContentWrapper'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click handler, hence the message naming both;
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.btn_view_example, "field 'mBtnViewExample' and method 'onViewClick'");
    target.mBtnViewExample = Utils.castView(view, R.id.btn_view_example, "field 'mBtnViewExample'", Button.class);
    btnViewExampleView = view;
    // The debouncing listener drops rapid repeat clicks, which keeps a double tap from running
    // onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClick'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The checkbox has no handler bound here; its listener is set in the activity's initData.
    target.mCbShowTransactionDate = Utils.findRequiredViewAsType(source, R.id.cb_show_transaction_date, "field 'mCbShowTransactionDate'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueInvoiceMoreInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAddressAndPhone = null;
    target.mEtBankAndAccount = null;
    target.mLayoutContentWrapper = null;
    target.mBtnViewExample = null;
    target.mBtnOk = null;
    target.mCbShowTransactionDate = null;

    // Listeners are removed so the buttons no longer hold an object that calls into the old
    // target.
    btnViewExampleView.setOnClickListener(null);
    btnViewExampleView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
