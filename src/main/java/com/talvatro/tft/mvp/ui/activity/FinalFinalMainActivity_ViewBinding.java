/*
 * Looks up the bottom tab bar views of FinalFinalMainActivity in a layout tree, stores them into
 * the activity's fields and clears them again on unbind. The one-argument constructor searches the
 * window's decor view and the two-argument one searches any given root, so binding must happen
 * after the activity's content view is set. Each binding instance serves one bind and one unbind.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.library.BottomBarItem;
import com.talvatro.tft.R;

public class FinalFinalMainActivity_ViewBinding implements Unbinder {
  private FinalFinalMainActivity target;

  @UiThread
  public FinalFinalMainActivity_ViewBinding(FinalFinalMainActivity target) {
    // Uses the whole window as the search root, so the lookups see whatever content view the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinalFinalMainActivity_ViewBinding(FinalFinalMainActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is absent, and
    // the AsType form also fails if the view is not of the given class; the badge anchors and red
    // dot keep the plain View type.
    target.mBbiHome = Utils.findRequiredViewAsType(source, R.id.bbi_home, "field 'mBbiHome'", BottomBarItem.class);
    target.mBbiTrip = Utils.findRequiredViewAsType(source, R.id.bbi_trip, "field 'mBbiTrip'", BottomBarItem.class);
    target.mBbiWealth = Utils.findRequiredViewAsType(source, R.id.bbi_wealth, "field 'mBbiWealth'", BottomBarItem.class);
    target.mBbiMessage = Utils.findRequiredViewAsType(source, R.id.bbi_message, "field 'mBbiMessage'", BottomBarItem.class);
    target.mBbiMine = Utils.findRequiredViewAsType(source, R.id.bbi_mine, "field 'mBbiMine'", BottomBarItem.class);
    target.mBadgeAnchorHome = Utils.findRequiredView(source, R.id.view_badge_anchor_home, "field 'mBadgeAnchorHome'");
    target.mBadgeAnchorTrip = Utils.findRequiredView(source, R.id.view_badge_anchor_trip, "field 'mBadgeAnchorTrip'");
    target.mBadgeAnchorWealth = Utils.findRequiredView(source, R.id.view_badge_anchor_wealth, "field 'mBadgeAnchorWealth'");
    target.mRedDotMessage = Utils.findRequiredView(source, R.id.red_dot_message, "field 'mRedDotMessage'");
    target.mBadgeAnchorMine = Utils.findRequiredView(source, R.id.view_badge_anchor_mine, "field 'mBadgeAnchorMine'");
    target.mIvTabHomeIconOverlay = Utils.findRequiredViewAsType(source, R.id.iv_tab_home_icon_overlay, "field 'mIvTabHomeIconOverlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinalFinalMainActivity target = this.target;
    // A second unbind fails loudly; target is cleared before the fields, so the nulling below runs
    // at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBbiHome = null;
    target.mBbiTrip = null;
    target.mBbiWealth = null;
    target.mBbiMessage = null;
    target.mBbiMine = null;
    target.mBadgeAnchorHome = null;
    target.mBadgeAnchorTrip = null;
    target.mBadgeAnchorWealth = null;
    target.mRedDotMessage = null;
    target.mBadgeAnchorMine = null;
    target.mIvTabHomeIconOverlay = null;
  }
}
