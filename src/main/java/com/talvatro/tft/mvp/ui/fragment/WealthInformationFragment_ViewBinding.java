/*
 * Implements ButterKnife's Unbinder: the constructor finds R.id.info_list in the source view and
 * stores it as the fragment's recyclerView, and unbind drops the fragment reference before nulling
 * that field.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

/**
 * Binds the information list of WealthInformationFragment; no listeners.
 */
public class WealthInformationFragment_ViewBinding implements Unbinder {
  private WealthInformationFragment target;

  @UiThread
  public WealthInformationFragment_ViewBinding(WealthInformationFragment target, View source) {
    this.target = target;

    // Fails at bind time if info_list is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.info_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WealthInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
