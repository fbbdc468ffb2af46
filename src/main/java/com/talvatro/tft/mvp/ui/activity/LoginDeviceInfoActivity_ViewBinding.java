/*
 * Looks up the three text views of the login device page by id, assigns them to the activity's
 * fields, and clears those fields again in unbind. No click listeners are set, so unbind has only
 * fields to null.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class LoginDeviceInfoActivity_ViewBinding implements Unbinder {
  private LoginDeviceInfoActivity target;

  @UiThread
  public LoginDeviceInfoActivity_ViewBinding(LoginDeviceInfoActivity target) {
    // Uses the decor view as the root, which requires the content layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginDeviceInfoActivity_ViewBinding(LoginDeviceInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView, so a layout change
    // that drops one of them fails at bind time rather than at first use.
    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mTvDeviceModel = Utils.findRequiredViewAsType(source, R.id.tv_device_model, "field 'mTvDeviceModel'", TextView.class);
    target.mTvLoginTime = Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'mTvLoginTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginDeviceInfoActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDeviceName = null;
    target.mTvDeviceModel = null;
    target.mTvLoginTime = null;
  }
}
