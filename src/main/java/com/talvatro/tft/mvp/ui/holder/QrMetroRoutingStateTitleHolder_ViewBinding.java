/*
 * Binds and releases the single header TextView of QrMetroRoutingStateTitleHolder.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class QrMetroRoutingStateTitleHolder_ViewBinding implements Unbinder {
  private QrMetroRoutingStateTitleHolder target;

  @UiThread
  public QrMetroRoutingStateTitleHolder_ViewBinding(QrMetroRoutingStateTitleHolder target,
      View source) {
    this.target = target;

    // Fails at bind time with the quoted field name if tv_item_qr_routing_state is missing or is
    // not a TextView.
    target.routingTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_qr_routing_state, "field 'routingTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrMetroRoutingStateTitleHolder target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routingTitle = null;
  }
}
