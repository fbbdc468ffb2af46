/*
 * Connects EntityCardBindRecordFragment's rvContent field to the R.id.rv_content view in its
 * layout, and clears that field again on unbind.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;

public class EntityCardBindRecordFragment_ViewBinding implements Unbinder {
  private EntityCardBindRecordFragment target;

  @UiThread
  public EntityCardBindRecordFragment_ViewBinding(EntityCardBindRecordFragment target,
      View source) {
    this.target = target;

    // Throws if the id is missing from source or is not an IRecyclerView.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntityCardBindRecordFragment target = this.target;
    // A repeated unbind throws, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
