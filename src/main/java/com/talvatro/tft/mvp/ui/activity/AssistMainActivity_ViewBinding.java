/*
 * Binds AssistMainActivity's view fields to the views with matching ids, and unbind clears them
 * again. The one-argument constructor searches the window's decor view.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.NoScrollViewPager;

public class AssistMainActivity_ViewBinding implements Unbinder {
  private AssistMainActivity target;

  @UiThread
  public AssistMainActivity_ViewBinding(AssistMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssistMainActivity_ViewBinding(AssistMainActivity target, View source) {
    this.target = target;

    target.mBbiHome = Utils.findRequiredViewAsType(source, R.id.bbi_home, "field 'mBbiHome'", BottomBarItem.class);
    target.mBbiMine = Utils.findRequiredViewAsType(source, R.id.bbi_mine, "field 'mBbiMine'", BottomBarItem.class);
    target.redcircle = Utils.findRequiredView(source, R.id.redcircle, "field 'redcircle'");
    target.mBbl = Utils.findRequiredViewAsType(source, R.id.bbl, "field 'mBbl'", BottomBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works only once: target is cleared first, so a second call throws
    // IllegalStateException. Nulling the fields drops the view references while the activity
    // object lives on.
    AssistMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBbiHome = null;
    target.mBbiMine = null;
    target.redcircle = null;
    target.mBbl = null;
    target.mViewPager = null;
  }
}
