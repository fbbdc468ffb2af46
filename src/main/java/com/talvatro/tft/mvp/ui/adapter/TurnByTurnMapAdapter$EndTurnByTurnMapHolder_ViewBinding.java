/*
 * Connects an EndTurnByTurnMapHolder to its seven views. The constructor finds each id under the
 * root view and assigns it to the holder field of the same name. unbind clears those fields and
 * throws if it is called a second time. ButterKnife.bind in the holder's constructor locates this
 * class through the holder's binary name followed by _ViewBinding.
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
 * 终点View
 *
 */

public class TurnByTurnMapAdapter$EndTurnByTurnMapHolder_ViewBinding implements Unbinder {
  private TurnByTurnMapAdapter.EndTurnByTurnMapHolder target;

  @UiThread
  public TurnByTurnMapAdapter$EndTurnByTurnMapHolder_ViewBinding(
      TurnByTurnMapAdapter.EndTurnByTurnMapHolder target,
      View source) {
    this.target = target;

    // This throws IllegalStateException when the id is absent or when the view is not an
    // ImageView.
    target.turnByTurnTypeEndImg = Utils.findRequiredViewAsType(source, R.id.turn_by_turn_type_end_img, "field 'turnByTurnTypeEndImg'", ImageView.class);
    target.turnPointImg = Utils.findRequiredViewAsType(source, R.id.turn_point_img, "field 'turnPointImg'", ImageView.class);
    target.turnLineBelowView = Utils.findRequiredView(source, R.id.turn_line_below_view, "field 'turnLineBelowView'");
    target.endPointTxt = Utils.findRequiredViewAsType(source, R.id.end_point_txt, "field 'endPointTxt'", TextView.class);
    // The walk summary container is cast to RelativeLayout, so the end layout must declare
    // bus_line_end_layout on a RelativeLayout.
    target.busLineEndLayout = Utils.findRequiredViewAsType(source, R.id.bus_line_end_layout, "field 'busLineEndLayout'",RelativeLayout.class);
    target.busLineEndTxt = Utils.findRequiredViewAsType(source, R.id.bus_line_end_txt, "field 'busLineEndTxt'", TextView.class);
    target.busLineEndNav = Utils.findRequiredViewAsType(source, R.id.bus_line_end_nav, "field 'busLineEndNav'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnByTurnMapAdapter.EndTurnByTurnMapHolder target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.turnByTurnTypeEndImg = null;
    target.turnPointImg = null;
    target.turnLineBelowView = null;
    target.endPointTxt = null;
    target.busLineEndLayout = null;
    target.busLineEndTxt = null;
    target.busLineEndNav = null;
  }
}
