/*
 * Connects the title, address and timetable TextViews of NetPointItemHolder to a source view by
 * id, and sets them back to null on unbind.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class NetPointItemHolder_ViewBinding implements Unbinder {
  private NetPointItemHolder target;

  @UiThread
  public NetPointItemHolder_ViewBinding(NetPointItemHolder target, View source) {
    this.target = target;

    // Each view is looked up by id in source and cast to the field's type; the quoted field name
    // is used in the error for a missing view.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'address'", TextView.class);
    target.timeTable = Utils.findRequiredViewAsType(source, R.id.tv_time_table, "field 'timeTable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetPointItemHolder target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failure while nulling the fields still leaves the binder
    // marked as cleared.
    this.target = null;

    target.title = null;
    target.address = null;
    target.timeTable = null;
  }
}
