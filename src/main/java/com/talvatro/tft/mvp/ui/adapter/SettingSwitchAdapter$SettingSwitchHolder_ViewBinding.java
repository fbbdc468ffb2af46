/*
 * Finds a settings row's title text, divider layout and switch by id and stores them in the
 * holder's fields. unbind nulls them again.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class SettingSwitchAdapter$SettingSwitchHolder_ViewBinding implements Unbinder {
  private SettingSwitchAdapter.SettingSwitchHolder target;

  @UiThread
  public SettingSwitchAdapter$SettingSwitchHolder_ViewBinding(
      SettingSwitchAdapter.SettingSwitchHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The divider is looked up as a LinearLayout. A view of any other type under this id makes the
    // lookup throw, with llDivider named in the error.
    target.llDivider = Utils.findRequiredViewAsType(source, R.id.setting_item_divider, "field 'llDivider'", LinearLayout.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.sw_setting, "field 'mSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingSwitchAdapter.SettingSwitchHolder target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llDivider = null;
    target.mSwitch = null;
  }
}
