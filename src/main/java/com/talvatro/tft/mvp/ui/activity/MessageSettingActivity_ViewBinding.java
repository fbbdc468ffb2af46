/*
 * Looks up four views of a MessageSettingActivity by resource id and stores them in its fields;
 * unbind later clears those fields and detaches the binding.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

/**
 * butterknife 直接给调用的控件进行绑定
 */
public class MessageSettingActivity_ViewBinding implements Unbinder {
  private MessageSettingActivity target;

  @UiThread
  public MessageSettingActivity_ViewBinding(MessageSettingActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSettingActivity_ViewBinding(MessageSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is absent or the view has
    // another type, rather than leaving the field null.
    target.mTvNotifyTip = Utils.findRequiredViewAsType(source, R.id.tv_notify_tip, "field 'mTvNotifyTip'", TextView.class);
    target.mTvOpenSystemNotifyPermissions = Utils.findRequiredViewAsType(source, R.id.tv_open_system_notify_permissions, "field 'mTvOpenSystemNotifyPermissions'", TextView.class);
    target.mSwPush = Utils.findRequiredViewAsType(source, R.id.sw_push, "field 'mSwPush'", Switch.class);
    target.mRlOpenPush = Utils.findRequiredViewAsType(source, R.id.rl_open_push, "field 'mRlOpenPush'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes a second unbind throw at the check above
    // instead of clearing the fields twice.
    this.target = null;

    target.mTvNotifyTip = null;
    target.mTvOpenSystemNotifyPermissions = null;
    target.mSwPush = null;
    target.mRlOpenPush = null;
  }
}
