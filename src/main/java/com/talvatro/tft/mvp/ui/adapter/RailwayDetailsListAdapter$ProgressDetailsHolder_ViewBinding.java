/*
 * Binds the four views of a railway progress row (time, status and two connector lines) to the
 * holder's fields, and clears them on unbind. Each lookup throws if the id is missing or the
 * view's type does not match. A second unbind throws because target is already null.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class RailwayDetailsListAdapter$ProgressDetailsHolder_ViewBinding implements Unbinder {
  private RailwayDetailsListAdapter.ProgressDetailsHolder target;

  @UiThread
  public RailwayDetailsListAdapter$ProgressDetailsHolder_ViewBinding(RailwayDetailsListAdapter.ProgressDetailsHolder target,
      View source) {
    this.target = target;

    // All four ids must be in the row layout, or construction fails.
    target.mItemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'mItemTime'", TextView.class);
    target.mItemLine = Utils.findRequiredViewAsType(source, R.id.item_line, "field 'mItemLine'", ImageView.class);
    target.mItemLineTop = Utils.findRequiredViewAsType(source, R.id.item_line_top, "field 'mItemLineTop'", ImageView.class);
    target.mItemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'mItemStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RailwayDetailsListAdapter.ProgressDetailsHolder target = this.target;
    // The null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemTime = null;
    target.mItemLine = null;
    target.mItemLineTop = null;
    target.mItemStatus = null;
  }
}
