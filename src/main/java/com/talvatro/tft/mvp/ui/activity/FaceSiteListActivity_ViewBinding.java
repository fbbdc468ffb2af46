/*
 * Binds and unbinds the single RecyclerView of FaceSiteListActivity. The constructor stores the
 * site_list view into the activity's field, and unbind clears it; unbind may be called only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class FaceSiteListActivity_ViewBinding implements Unbinder {
  private FaceSiteListActivity target;

  @UiThread
  public FaceSiteListActivity_ViewBinding(FaceSiteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceSiteListActivity_ViewBinding(FaceSiteListActivity target, View source) {
    this.target = target;

    // Throws if site_list is absent or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.site_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceSiteListActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
