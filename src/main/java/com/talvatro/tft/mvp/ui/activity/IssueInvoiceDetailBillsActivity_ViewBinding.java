/*
 * Binds IssueInvoiceDetailBillsActivity's toolbar and list to their views and clears them in
 * unbind. Construction throws if either view is absent or has another class, and a second unbind
 * throws.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class IssueInvoiceDetailBillsActivity_ViewBinding implements Unbinder {
  private IssueInvoiceDetailBillsActivity target;

  @UiThread
  public IssueInvoiceDetailBillsActivity_ViewBinding(IssueInvoiceDetailBillsActivity target) {
    // Searches from the window's decor view, which covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueInvoiceDetailBillsActivity_ViewBinding(IssueInvoiceDetailBillsActivity target,
      View source) {
    this.target = target;

    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueInvoiceDetailBillsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later unbind hits the guard above.
    this.target = null;

    target.mCommonToolbar = null;
    target.mRecyclerView = null;
  }
}
