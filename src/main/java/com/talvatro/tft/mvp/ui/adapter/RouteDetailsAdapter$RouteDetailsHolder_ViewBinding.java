/*
 * Connects RouteDetailsHolder's four view fields to the row's views with matching ids, and clears
 * them again on unbind. The constructor does the lookups with findRequiredViewAsType, which fails
 * when a view is missing or has the wrong type. unbind works only once; a second call throws
 * IllegalStateException.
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

public class RouteDetailsAdapter$RouteDetailsHolder_ViewBinding implements Unbinder {
  private RouteDetailsAdapter.RouteDetailsHolder target;

  @UiThread
  public RouteDetailsAdapter$RouteDetailsHolder_ViewBinding(
      RouteDetailsAdapter.RouteDetailsHolder target, View source) {
    // Kept so unbind can later null the fields of this same holder.
    this.target = target;

    target.busSegSplitLine = Utils.findRequiredViewAsType(source, R.id.bus_seg_split_line, "field 'busSegSplitLine'", ImageView.class);
    target.busDirIconUp = Utils.findRequiredViewAsType(source, R.id.bus_dir_icon_up, "field 'busDirIconUp'", ImageView.class);
    target.busDirIconDown = Utils.findRequiredViewAsType(source, R.id.bus_dir_icon_down, "field 'busDirIconDown'", ImageView.class);
    target.busLineName = Utils.findRequiredViewAsType(source, R.id.bus_line_name, "field 'busLineName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteDetailsAdapter.RouteDetailsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any repeated unbind hit the null check above.
    this.target = null;

    target.busSegSplitLine = null;
    target.busDirIconUp = null;
    target.busDirIconDown = null;
    target.busLineName = null;
  }
}
