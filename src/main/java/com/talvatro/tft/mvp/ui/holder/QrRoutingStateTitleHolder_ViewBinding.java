/*
 * Injects and clears the header TextView of QrRoutingStateTitleHolder, using the same view id as
 * the metro header.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class QrRoutingStateTitleHolder_ViewBinding implements Unbinder {
  private QrRoutingStateTitleHolder target;

  @UiThread
  public QrRoutingStateTitleHolder_ViewBinding(QrRoutingStateTitleHolder target, View source) {
    this.target = target;

    // A missing view, or one of another class, stops binding with an error naming routingTitle.
    target.routingTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_qr_routing_state, "field 'routingTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrRoutingStateTitleHolder target = this.target;
    // Once the bindings are cleared, a repeat unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routingTitle = null;
  }
}
