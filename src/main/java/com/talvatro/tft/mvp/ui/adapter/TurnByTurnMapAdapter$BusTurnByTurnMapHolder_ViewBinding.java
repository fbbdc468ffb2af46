/*
 * Connects a BusTurnByTurnMapHolder to the views of its item layout. The constructor looks up
 * nineteen ids under the given root view and stores each result in the matching public field of
 * the holder. unbind sets those same fields to null, so the holder no longer refers to the views.
 * ButterKnife.bind, called from the holder's constructor, finds this class by the holder's binary
 * name followed by _ViewBinding, so the class name has to keep that form. A binding is made once
 * for each holder, and unbind may run at most once after that.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

/**
 * 公交换乘详细
 *
 */

public class TurnByTurnMapAdapter$BusTurnByTurnMapHolder_ViewBinding implements Unbinder {
  /**
   * Holder that is being filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private TurnByTurnMapAdapter.BusTurnByTurnMapHolder target;

  @UiThread
  public TurnByTurnMapAdapter$BusTurnByTurnMapHolder_ViewBinding(
      TurnByTurnMapAdapter.BusTurnByTurnMapHolder target,
      View source) {
    this.target = target;

    // Each findRequiredView call throws IllegalStateException, naming the quoted field, when the
    // id is missing under source. The AsType variant also casts the view, so the view's real class
    // must match the requested type.
    target.turnByTurnTypeImg = Utils.findRequiredViewAsType(source, R.id.turn_by_turn_type_img, "field 'turnByTurnTypeImg'", ImageView.class);
    target.turnLineAboveView = Utils.findRequiredView(source, R.id.turn_line_above_view, "field 'turnLineAboveView'");
    target.turnPointImg = Utils.findRequiredViewAsType(source, R.id.turn_point_img, "field 'turnPointImg'", ImageView.class);
    target.turnLineBelowView = Utils.findRequiredView(source, R.id.turn_line_below_view, "field 'turnLineBelowView'");
    target.busStationTxt = Utils.findRequiredViewAsType(source, R.id.bus_station_txt, "field 'busStationTxt'", TextView.class);
    target.busStationTxtContent = Utils.findRequiredViewAsType(source, R.id.bus_station_txt_content, "field 'busStationTxtContent'", TextView.class);
    target.busLineTxt = Utils.findRequiredViewAsType(source, R.id.bus_line_txt, "field 'busLineTxt'", TextView.class);
    target.busDirectionTxt = Utils.findRequiredViewAsType(source, R.id.bus_direction_txt, "field 'busDirectionTxt'", TextView.class);
    target.getOnStation = Utils.findRequiredViewAsType(source, R.id.get_on_station, "field 'getOnStation'", TextView.class);
    target.stationLineNumTxt = Utils.findRequiredViewAsType(source, R.id.station_line_num_txt, "field 'stationLineNumTxt'", TextView.class);
    target.stationTimeTxt = Utils.findRequiredViewAsType(source, R.id.station_time_txt, "field 'stationTimeTxt'", TextView.class);
    // indicateImg and stationLineTimeTxt are both cast to LinearLayout, so those ids must be on
    // LinearLayout elements in the item layout.
    target.indicateImg = Utils.findRequiredViewAsType(source, R.id.indicate_img, "field 'indicateImg'", LinearLayout.class);
    target.stationLineTimeTxt = Utils.findRequiredViewAsType(source, R.id.station_line_time_txt, "field 'stationLineTimeTxt'", LinearLayout.class);

    // This container later receives the stop rows that ArrowClick inflates when the user expands
    // the leg.
    target.turnLineStationDetails = Utils.findRequiredViewAsType(source, R.id.turn_line_station_details, "field 'turnLineStationDetails'", LinearLayout.class);
    target.turnPointEndImg = Utils.findRequiredViewAsType(source, R.id.turn_point_end_img, "field 'turnPointEndImg'", ImageView.class);
    target.turnLineEndAboveView = Utils.findRequiredView(source, R.id.turn_line_end_above_view, "field 'turnLineEndAboveView'");
    target.turnLineEndBelowView = Utils.findRequiredView(source, R.id.turn_line_end_below_view, "field 'turnLineEndBelowView'");
    target.turnPointEndTxt = Utils.findRequiredViewAsType(source, R.id.turn_point_end_txt, "field 'turnPointEndTxt'", TextView.class);
    target.endStationLayout = Utils.findRequiredViewAsType(source, R.id.end_station_layout, "field 'endStationLayout'", LinearLayout.class);
  }

  /**
   * Releases every view reference that the constructor set, and may be called only once for each
   * binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    TurnByTurnMapAdapter.BusTurnByTurnMapHolder target = this.target;
    // A second call finds target already null and throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above fails on any later call.
    this.target = null;

    target.turnByTurnTypeImg = null;
    target.turnLineAboveView = null;
    target.turnPointImg = null;
    target.turnLineBelowView = null;
    target.busStationTxt = null;
    target.busStationTxtContent = null;
    target.busLineTxt = null;
    target.busDirectionTxt = null;
    target.getOnStation = null;
    target.stationLineNumTxt = null;
    target.stationTimeTxt = null;
    target.indicateImg = null;
    target.stationLineTimeTxt = null;

    target.turnLineStationDetails = null;
    target.turnPointEndImg = null;
    target.turnLineEndAboveView = null;
    target.turnLineEndBelowView = null;
    target.turnPointEndTxt = null;
    target.endStationLayout = null;
  }
}
