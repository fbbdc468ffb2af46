/*
 * Butter Knife binding for PermissionsHolder. The constructor looks up three required TextViews in
 * the row and stores them in the holder's fields. unbind() nulls those fields and forgets the
 * target, so the binding can be released only once.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class SystemPermissionsManagerAdapter$PermissionsHolder_ViewBinding implements Unbinder {
  private SystemPermissionsManagerAdapter.PermissionsHolder target;

  @UiThread
  public SystemPermissionsManagerAdapter$PermissionsHolder_ViewBinding(
      SystemPermissionsManagerAdapter.PermissionsHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView; the field name in
    // quotes is used only in that message.
    target.mTvPermissionsName = Utils.findRequiredViewAsType(source, R.id.tv_permissions_name, "field 'mTvPermissionsName'", TextView.class);
    target.mTvPermissionsDesc = Utils.findRequiredViewAsType(source, R.id.tv_permissions_desc, "field 'mTvPermissionsDesc'", TextView.class);
    target.mTvPermissionsStatus = Utils.findRequiredViewAsType(source, R.id.tv_permissions_status, "field 'mTvPermissionsStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemPermissionsManagerAdapter.PermissionsHolder target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPermissionsName = null;
    target.mTvPermissionsDesc = null;
    target.mTvPermissionsStatus = null;
  }
}
