/*
 * Connects OpenLinesHeaderHolder to its row view. The constructor looks up the header text view by
 * id and stores it in tvHeader, and unbind clears that field and the holder reference.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class OpenLinesAdapter$OpenLinesHeaderHolder_ViewBinding implements Unbinder {
  private OpenLinesAdapter.OpenLinesHeaderHolder target;

  @UiThread
  public OpenLinesAdapter$OpenLinesHeaderHolder_ViewBinding(OpenLinesAdapter.OpenLinesHeaderHolder target,
      View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_item_open_lines, "field 'tvHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenLinesAdapter.OpenLinesHeaderHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
  }
}
