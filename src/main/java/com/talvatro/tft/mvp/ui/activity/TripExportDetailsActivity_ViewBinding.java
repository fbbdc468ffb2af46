/*
 * Binds the single IRecyclerView field of TripExportDetailsActivity, by default looking it up from
 * the window's decor view, and nulls it again in unbind. Because unbind clears the stored target
 * first, it works only once, and a second call throws IllegalStateException.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;

public class TripExportDetailsActivity_ViewBinding implements Unbinder {
  private TripExportDetailsActivity target;

  @UiThread
  public TripExportDetailsActivity_ViewBinding(TripExportDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripExportDetailsActivity_ViewBinding(TripExportDetailsActivity target, View source) {
    this.target = target;

    // Fails at once if the layout has no iRecyclerView or it is not an IRecyclerView, rather than
    // leaving the field null for initData.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'mRecyclerView'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripExportDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
