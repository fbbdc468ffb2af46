/*
 * Binds the permission list RecyclerView of SystemPermissionsManagerActivity into its
 * mRecyclerView field and clears that field again in unbind. When only the activity is given,
 * lookups start from the window's decor view.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class SystemPermissionsManagerActivity_ViewBinding implements Unbinder {
  private SystemPermissionsManagerActivity target;

  @UiThread
  public SystemPermissionsManagerActivity_ViewBinding(SystemPermissionsManagerActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SystemPermissionsManagerActivity_ViewBinding(SystemPermissionsManagerActivity target,
      View source) {
    this.target = target;

    // Throws, naming mRecyclerView, if the layout has no such view or the view is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.system_permissions_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemPermissionsManagerActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
