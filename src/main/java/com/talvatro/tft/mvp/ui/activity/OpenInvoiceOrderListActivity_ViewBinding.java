/*
 * Binds OpenInvoiceOrderListActivity's toolbar field and clears it again. The one-argument
 * constructor searches the window's decor view. The lookup is required, so a missing
 * R.id.common_toolbar or a view that is not a CommonToolbar fails, and unbind sets the field back
 * to null.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class OpenInvoiceOrderListActivity_ViewBinding implements Unbinder {
  private OpenInvoiceOrderListActivity target;

  @UiThread
  public OpenInvoiceOrderListActivity_ViewBinding(OpenInvoiceOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenInvoiceOrderListActivity_ViewBinding(OpenInvoiceOrderListActivity target, View source) {
    this.target = target;

    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenInvoiceOrderListActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonToolbar = null;
  }
}
