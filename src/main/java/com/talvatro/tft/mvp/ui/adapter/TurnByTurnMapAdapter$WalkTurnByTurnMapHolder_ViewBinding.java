/*
 * Connects a WalkTurnByTurnMapHolder to its four views. The constructor finds each id under the
 * root view and assigns it to the holder field of the same name. unbind clears those fields and
 * throws if it is called twice.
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

/**
 * 步行换乘详情
 *
 */

public class TurnByTurnMapAdapter$WalkTurnByTurnMapHolder_ViewBinding implements Unbinder {
  private TurnByTurnMapAdapter.WalkTurnByTurnMapHolder target;

  @UiThread
  public TurnByTurnMapAdapter$WalkTurnByTurnMapHolder_ViewBinding(
      TurnByTurnMapAdapter.WalkTurnByTurnMapHolder target,
      View source) {
    this.target = target;

    // The walk layout reuses the id turn_by_turn_type_start_img, and the lookup is limited to this
    // row's root view.
    target.turnByTurnTypeStartImg = Utils.findRequiredViewAsType(source, R.id.turn_by_turn_type_start_img, "field 'turnByTurnTypeStartImg'", ImageView.class);
    target.turnLineWalkView = Utils.findRequiredView(source, R.id.turn_line_walk_view, "field 'turnLineWalkView'");
    target.startWalkLineTxt = Utils.findRequiredViewAsType(source, R.id.start_walk_line_txt, "field 'startWalkLineTxt'", TextView.class);
    target.startWalkLineNav = Utils.findRequiredViewAsType(source, R.id.start_walk_line_nav, "field 'startWalkLineNav'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnByTurnMapAdapter.WalkTurnByTurnMapHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.turnByTurnTypeStartImg = null;
    target.turnLineWalkView = null;
    target.startWalkLineTxt = null;
    target.startWalkLineNav = null;
  }
}
