/*
 * Connects a StartTurnByTurnMapHolder to its seven views. The constructor finds each id under the
 * root view and stores it in the holder field of the same name. unbind clears those fields and
 * throws if it is called again. ButterKnife.bind locates this class through the holder's binary
 * name followed by _ViewBinding.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

/**
 * 起点View
 *
 */

public class TurnByTurnMapAdapter$StartTurnByTurnMapHolder_ViewBinding implements Unbinder {
  private TurnByTurnMapAdapter.StartTurnByTurnMapHolder target;

  @UiThread
  public TurnByTurnMapAdapter$StartTurnByTurnMapHolder_ViewBinding(
      TurnByTurnMapAdapter.StartTurnByTurnMapHolder target,
      View source) {
    this.target = target;

    target.turnByTurnTypeStartImg = Utils.findRequiredViewAsType(source, R.id.turn_by_turn_type_start_img, "field 'turnByTurnTypeStartImg'", ImageView.class);
    target.turnPointImg = Utils.findRequiredViewAsType(source, R.id.turn_point_img, "field 'turnPointImg'", ImageView.class);
    target.turnLineBelowView = Utils.findRequiredView(source, R.id.turn_line_below_view, "field 'turnLineBelowView'");
    target.startPointTxt = Utils.findRequiredViewAsType(source, R.id.start_point_txt, "field 'startPointTxt'", TextView.class);
    // The layout must declare start_bus_line_layout on a RelativeLayout, otherwise the cast fails
    // with IllegalStateException.
    target.startBusLineLayout = Utils.findRequiredViewAsType(source, R.id.start_bus_line_layout, "field 'startBusLineLayout'", RelativeLayout.class);
    target.startBusLineTxt = Utils.findRequiredViewAsType(source, R.id.start_bus_line_txt, "field 'startBusLineTxt'", TextView.class);
    // The id start_bus_line__nav has a double underscore, and it has to match the layout exactly
    // as written.
    target.startBusLineNav = Utils.findRequiredViewAsType(source, R.id.start_bus_line__nav, "field 'startBusLineNav'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnByTurnMapAdapter.StartTurnByTurnMapHolder target = this.target;
    // Guards against a second unbind, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.turnByTurnTypeStartImg = null;
    target.turnPointImg = null;
    target.turnLineBelowView = null;
    target.startPointTxt = null;
    target.startBusLineLayout = null;
    target.startBusLineTxt = null;
    target.startBusLineNav = null;
  }
}
