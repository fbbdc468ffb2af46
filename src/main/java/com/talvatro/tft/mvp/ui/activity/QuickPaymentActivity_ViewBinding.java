/*
 * Binds the list, refresh layout and web-view container of QuickPaymentActivity to views found by
 * id under the decor view or a supplied root, and nulls them in unbind. A missing id or a wrong
 * view type makes construction throw, and a second unbind throws as well.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuickPaymentActivity_ViewBinding implements Unbinder {
  private QuickPaymentActivity target;

  @UiThread
  public QuickPaymentActivity_ViewBinding(QuickPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickPaymentActivity_ViewBinding(QuickPaymentActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The refresh layout must be a SmartRefreshLayout for the type check to pass.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mWebViewContainer = Utils.findRequiredViewAsType(source, R.id.web_view_container, "field 'mWebViewContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the guard above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mWebViewContainer = null;
  }
}
