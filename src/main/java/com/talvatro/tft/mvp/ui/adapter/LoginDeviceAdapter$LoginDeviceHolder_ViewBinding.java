/*
 * Fills a LoginDeviceHolder's name, current-device and time text fields from the item layout, and
 * clears those fields on unbind. Missing or mistyped views cause findRequiredViewAsType to throw
 * at binding time, and a second unbind throws IllegalStateException.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class LoginDeviceAdapter$LoginDeviceHolder_ViewBinding implements Unbinder {
  private LoginDeviceAdapter.LoginDeviceHolder target;

  @UiThread
  public LoginDeviceAdapter$LoginDeviceHolder_ViewBinding(
      LoginDeviceAdapter.LoginDeviceHolder target, View source) {
    this.target = target;

    target.tvLoginDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_login_device_name, "field 'tvLoginDeviceName'", TextView.class);
    target.tvCurrentDevice = Utils.findRequiredViewAsType(source, R.id.tv_current_device, "field 'tvCurrentDevice'", TextView.class);
    target.tvLoginDeviceTime = Utils.findRequiredViewAsType(source, R.id.tv_login_device_time, "field 'tvLoginDeviceTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginDeviceAdapter.LoginDeviceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are, so the binding object is spent even though it keeps
    // no reference to the holder.
    this.target = null;

    target.tvLoginDeviceName = null;
    target.tvCurrentDevice = null;
    target.tvLoginDeviceTime = null;
  }
}
