/*
 * Binds the four view fields of the authorized-app row holder to views found by id under the
 * source view. unbind clears them, and it may run only once per binding.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class ConnectUserAuthAdapter$UserAuthHolder_ViewBinding implements Unbinder {
  private ConnectUserAuthAdapter.UserAuthHolder target;

  @UiThread
  public ConnectUserAuthAdapter$UserAuthHolder_ViewBinding(ConnectUserAuthAdapter.UserAuthHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type makes this throw, with the quoted field name in the
    // message.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectUserAuthAdapter.UserAuthHolder target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mLayoutContent = null;
  }
}
