/*
 * Finds the title, publish-time and content text views by id and stores them on a
 * BulletinActivity. unbind clears the three fields and throws if the binding was already cleared.
 * No click listeners are set, so this class keeps no view references beyond the target.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class BulletinActivity_ViewBinding implements Unbinder {
  private BulletinActivity target;

  @UiThread
  public BulletinActivity_ViewBinding(BulletinActivity target) {
    // Searches from the window's decor view, which holds these views only after a layout has been
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BulletinActivity_ViewBinding(BulletinActivity target, View source) {
    this.target = target;

    target.mTvBulletinTitle = Utils.findRequiredViewAsType(source, R.id.tv_bulletin_title, "field 'mTvBulletinTitle'", TextView.class);
    target.mTvBulletinPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_bulletin_publish_time, "field 'mTvBulletinPublishTime'", TextView.class);
    target.mTvBulletinContent = Utils.findRequiredViewAsType(source, R.id.tv_bulletin_content, "field 'mTvBulletinContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BulletinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call fails at the check above.
    this.target = null;

    target.mTvBulletinTitle = null;
    target.mTvBulletinPublishTime = null;
    target.mTvBulletinContent = null;
  }
}
