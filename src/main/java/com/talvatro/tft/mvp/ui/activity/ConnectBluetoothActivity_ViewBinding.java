/*
 * Connects ConnectBluetoothActivity's @BindView fields to views in its layout and clears them
 * again. The constructor looks up each view by id, failing when a view is absent or has the wrong
 * type. It also routes clicks on toolbar_more to viewClick through a debouncing listener. unbind
 * nulls every field and removes that listener, and it may be called only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class ConnectBluetoothActivity_ViewBinding implements Unbinder {
  private ConnectBluetoothActivity target;

  private View toolbarMoreView;

  @UiThread
  public ConnectBluetoothActivity_ViewBinding(ConnectBluetoothActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectBluetoothActivity_ViewBinding(final ConnectBluetoothActivity target,
      View source) {
    this.target = target;

    View view;
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.bluetoothIcon = Utils.findRequiredViewAsType(source, R.id.bluetooth_icon, "field 'bluetoothIcon'", ImageView.class);
    target.research = Utils.findRequiredViewAsType(source, R.id.research, "field 'research'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", RelativeLayout.class);
    target.foundDeviceNotice = Utils.findRequiredViewAsType(source, R.id.found_device_notice, "field 'foundDeviceNotice'", TextView.class);
    target.deviceList = Utils.findRequiredViewAsType(source, R.id.device_list, "field 'deviceList'", RecyclerView.class);
    target.goOpenBluetooth = Utils.findRequiredViewAsType(source, R.id.go_open_bluetooth, "field 'goOpenBluetooth'", Button.class);
    target.howToGet = Utils.findRequiredViewAsType(source, R.id.how_to_get, "field 'howToGet'", TextView.class);
    target.ivWave = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'ivWave'", ImageView.class);
    target.ivWave1 = Utils.findRequiredViewAsType(source, R.id.iv_wave_1, "field 'ivWave1'", ImageView.class);
    target.ivWave2 = Utils.findRequiredViewAsType(source, R.id.iv_wave_2, "field 'ivWave2'", ImageView.class);
    // Kept in a field so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'viewClick'");
    toolbarMoreView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run viewClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectBluetoothActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notice = null;
    target.bluetoothIcon = null;
    target.research = null;
    target.tips = null;
    target.foundDeviceNotice = null;
    target.deviceList = null;
    target.goOpenBluetooth = null;
    target.howToGet = null;
    target.ivWave = null;
    target.ivWave1 = null;
    target.ivWave2 = null;

    // Removing the listener means the view no longer holds the anonymous listener, which refers
    // back to the activity.
    toolbarMoreView.setOnClickListener(null);
    toolbarMoreView = null;
  }
}
