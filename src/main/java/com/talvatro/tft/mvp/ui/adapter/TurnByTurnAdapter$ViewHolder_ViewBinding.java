/*
 * Wires the time, walking-distance and step-layout views of a route row into
 * TurnByTurnAdapter.ViewHolder and clears them on unbind.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class TurnByTurnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TurnByTurnAdapter.ViewHolder target;

  @UiThread
  public TurnByTurnAdapter$ViewHolder_ViewBinding(TurnByTurnAdapter.ViewHolder target, View source) {
    this.target = target;

    target.pathTimeTxt = Utils.findRequiredViewAsType(source, R.id.path_time_txt, "field 'pathTimeTxt'", TextView.class);
    target.pathDistanceTxt = Utils.findRequiredViewAsType(source, R.id.path_distance_txt, "field 'pathDistanceTxt'", TextView.class);
    // path_right_layout must be a LinearLayout, because the adapter removes and adds child views
    // there on every bind. A missing or mismatched view throws here.
    target.pathRightLayout = Utils.findRequiredViewAsType(source, R.id.path_right_layout, "field 'pathRightLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnByTurnAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws before it touches the fields.
    this.target = null;

    target.pathTimeTxt = null;
    target.pathDistanceTxt = null;
    target.pathRightLayout = null;
  }
}
