/*
 * Looks up TradeRecordItemHolder's three text views (date, type and amount) by id in the row,
 * assigns them to the holder's fields, and nulls them on unbind. The constructor must finish
 * before setData uses the fields, and each binding can be unbound only once.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class TradeRecordItemHolder_ViewBinding implements Unbinder {
  private TradeRecordItemHolder target;

  @UiThread
  public TradeRecordItemHolder_ViewBinding(TradeRecordItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or the view is not a TextView.
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_trade_date, "field 'date'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_trade_type, "field 'type'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.tv_trade_amount, "field 'amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRecordItemHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.date = null;
    target.type = null;
    target.amount = null;
  }
}
