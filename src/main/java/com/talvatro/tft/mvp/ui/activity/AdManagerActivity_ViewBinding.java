/*
 * Binds the sw_ad Switch into AdManagerActivity.mSwAD and clears it on unbind. The one-argument
 * constructor searches under the activity window's decor view. findRequiredViewAsType fails if the
 * view is missing or is not a Switch.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class AdManagerActivity_ViewBinding implements Unbinder {
  private AdManagerActivity target;

  @UiThread
  public AdManagerActivity_ViewBinding(AdManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdManagerActivity_ViewBinding(AdManagerActivity target, View source) {
    this.target = target;

    target.mSwAD = Utils.findRequiredViewAsType(source, R.id.sw_ad, "field 'mSwAD'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdManagerActivity target = this.target;
    // A second unbind on the same instance ends here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwAD = null;
  }
}
