/*
 * Binds the four row views of BluetoothDeviceAdapter.DeviceViewHolder to its public fields, and
 * clears them again. The constructor looks each view up by id inside the source view and casts it
 * to the field's type, so a missing id or a wrong view type fails when the binding is created.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

import pl.droidsonroids.gif.GifImageView;

public class BluetoothDeviceAdapter$DeviceViewHolder_ViewBinding implements Unbinder {
  private BluetoothDeviceAdapter.DeviceViewHolder target;

  @UiThread
  public BluetoothDeviceAdapter$DeviceViewHolder_ViewBinding(
      BluetoothDeviceAdapter.DeviceViewHolder target, View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", RelativeLayout.class);
    target.device = Utils.findRequiredViewAsType(source, R.id.device, "field 'device'", TextView.class);
    target.connect = Utils.findRequiredViewAsType(source, R.id.connect, "field 'connect'", GifImageView.class);
    target.connectTxt = Utils.findRequiredViewAsType(source, R.id.connect_txt, "field 'connectTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothDeviceAdapter.DeviceViewHolder target = this.target;
    // The target is nulled after the first call, so unbind works only once and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row views after unbinding.
    target.item = null;
    target.device = null;
    target.connect = null;
    target.connectTxt = null;
  }
}
