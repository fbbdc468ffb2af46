/*
 * Butter Knife binding for SwitchRideCodeViewHolder. The constructor finds four required views
 * inside the item view and assigns them to the holder's public fields. unbind() later sets those
 * fields to null, so the holder no longer references the views. Because the stored target is
 * cleared on the first unbind, the binding is single-use.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class SwitchRideCodeAdapter$SwitchRideCodeViewHolder_ViewBinding implements Unbinder {
  private SwitchRideCodeAdapter.SwitchRideCodeViewHolder target;

  @UiThread
  public SwitchRideCodeAdapter$SwitchRideCodeViewHolder_ViewBinding(
      SwitchRideCodeAdapter.SwitchRideCodeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name only feeds that error message.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", AppCompatImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", AppCompatTextView.class);
    target.mTvToOpen = Utils.findRequiredViewAsType(source, R.id.tv_to_open, "field 'mTvToOpen'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchRideCodeAdapter.SwitchRideCodeViewHolder target = this.target;
    // A second unbind finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvSubtitle = null;
    target.mTvToOpen = null;
  }
}
