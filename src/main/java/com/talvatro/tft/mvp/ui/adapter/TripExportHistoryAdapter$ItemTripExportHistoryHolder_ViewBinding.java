/*
 * Attaches the three text views of an export-history row to their holder fields and detaches them
 * on unbind.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class TripExportHistoryAdapter$ItemTripExportHistoryHolder_ViewBinding implements Unbinder {
  private TripExportHistoryAdapter.ItemTripExportHistoryHolder target;

  @UiThread
  public TripExportHistoryAdapter$ItemTripExportHistoryHolder_ViewBinding(
      TripExportHistoryAdapter.ItemTripExportHistoryHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view is not a TextView, so a
    // layout change shows up when the row is bound. The type field reads export_trips_type.
    target.exportAmount = Utils.findRequiredViewAsType(source, R.id.export_amount, "field 'exportAmount'", TextView.class);
    target.exportTime = Utils.findRequiredViewAsType(source, R.id.export_time, "field 'exportTime'", TextView.class);
    target.exportType = Utils.findRequiredViewAsType(source, R.id.export_trips_type, "field 'exportType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripExportHistoryAdapter.ItemTripExportHistoryHolder target = this.target;
    // Clearing target before the fields makes any later unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exportAmount = null;
    target.exportTime = null;
    target.exportType = null;
  }
}
