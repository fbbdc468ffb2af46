/*
 * Binds the RecyclerView with id login_device_list to the activity's mRecyclerView and clears that
 * field in unbind, which throws if called a second time.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class LoginDeviceManagerActivity_ViewBinding implements Unbinder {
  private LoginDeviceManagerActivity target;

  @UiThread
  public LoginDeviceManagerActivity_ViewBinding(LoginDeviceManagerActivity target) {
    // The decor view is the search root, so the content layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginDeviceManagerActivity_ViewBinding(LoginDeviceManagerActivity target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.login_device_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginDeviceManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
