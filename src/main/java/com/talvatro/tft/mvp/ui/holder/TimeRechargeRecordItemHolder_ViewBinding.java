/*
 * Binds TimeRechargeRecordItemHolder's date field to the tv_trade_date view inside the row and
 * sets it back to null on unbind. Binding must happen before setData reads the field, and a second
 * unbind throws.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class TimeRechargeRecordItemHolder_ViewBinding implements Unbinder {
  private TimeRechargeRecordItemHolder target;

  @UiThread
  public TimeRechargeRecordItemHolder_ViewBinding(TimeRechargeRecordItemHolder target,
      View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.tv_trade_date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeRechargeRecordItemHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the field means any later unbind reaches the IllegalStateException
    // above.
    this.target = null;

    target.date = null;
  }
}
