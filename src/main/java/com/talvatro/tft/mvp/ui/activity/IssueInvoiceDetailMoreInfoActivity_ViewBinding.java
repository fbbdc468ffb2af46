/*
 * Binds IssueInvoiceDetailMoreInfoActivity's toolbar and remark text view and clears both in
 * unbind. Construction throws if either view is absent or has another class, and a second unbind
 * throws.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class IssueInvoiceDetailMoreInfoActivity_ViewBinding implements Unbinder {
  private IssueInvoiceDetailMoreInfoActivity target;

  @UiThread
  public IssueInvoiceDetailMoreInfoActivity_ViewBinding(
      IssueInvoiceDetailMoreInfoActivity target) {
    // Uses the window's decor view as the search root, so the whole layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueInvoiceDetailMoreInfoActivity_ViewBinding(IssueInvoiceDetailMoreInfoActivity target,
      View source) {
    this.target = target;

    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    target.mTvRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_remark_content, "field 'mTvRemarkContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueInvoiceDetailMoreInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, which marks the binding as spent for
    // the guard above.
    this.target = null;

    target.mCommonToolbar = null;
    target.mTvRemarkContent = null;
  }
}
