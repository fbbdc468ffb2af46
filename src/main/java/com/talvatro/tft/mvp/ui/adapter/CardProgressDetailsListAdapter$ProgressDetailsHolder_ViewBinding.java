/*
 * Wires each view field of the progress-details row holder to the view with the matching id under
 * the source view, and sets those fields back to null on unbind. The holder's constructor reads
 * six of these fields right after its super call, so they must already be bound by then.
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

public class CardProgressDetailsListAdapter$ProgressDetailsHolder_ViewBinding implements Unbinder {
  private CardProgressDetailsListAdapter.ProgressDetailsHolder target;

  @UiThread
  public CardProgressDetailsListAdapter$ProgressDetailsHolder_ViewBinding(
      CardProgressDetailsListAdapter.ProgressDetailsHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.mItemDay = Utils.findRequiredViewAsType(source, R.id.item_day, "field 'mItemDay'", TextView.class);
    target.mItemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'mItemTime'", TextView.class);
    target.mItemLine = Utils.findRequiredViewAsType(source, R.id.item_line, "field 'mItemLine'", ImageView.class);
    target.mItemLineTop = Utils.findRequiredViewAsType(source, R.id.item_line_top, "field 'mItemLineTop'", ImageView.class);
    target.mItemCircle = Utils.findRequiredViewAsType(source, R.id.item_circle, "field 'mItemCircle'", ImageView.class);
    target.mItemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'mItemStatus'", TextView.class);
    target.mItemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'mItemContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardProgressDetailsListAdapter.ProgressDetailsHolder target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemDay = null;
    target.mItemTime = null;
    target.mItemLine = null;
    target.mItemLineTop = null;
    target.mItemCircle = null;
    target.mItemStatus = null;
    target.mItemContent = null;
  }
}
