/*
 * Binds the gesture login screen's six view fields from a root view and wires the login link to
 * viewClick. unbind reverses this, so the screen no longer holds the views and the link no longer
 * holds the screen.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.RoundImageView;
import com.talvatro.tft.mvp.ui.widget.gesturelock.GestureLockLayout;

public class GestureLockActivityActivityActivity_ViewBinding implements Unbinder {
  private GestureLockActivityActivityActivity target;

  private View view7f090039;

  @UiThread
  public GestureLockActivityActivityActivity_ViewBinding(GestureLockActivityActivityActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GestureLockActivityActivityActivity_ViewBinding(final GestureLockActivityActivityActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired and castView call throws IllegalStateException naming the field if the id
    // is absent or the view has another type.
    target.civUserHeadPortrait = Utils.findRequiredViewAsType(source, R.id.civ_user_head_portrait, "field 'civUserHeadPortrait'", RoundImageView.class);
    target.gestureView = Utils.findRequiredViewAsType(source, R.id.gesture_view, "field 'gestureView'", GestureLockLayout.class);
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_password_login, "field 'tvAccountPasswordLogin' and method 'viewClick'");
    target.tvAccountPasswordLogin = Utils.castView(view, R.id.account_password_login, "field 'tvAccountPasswordLogin'", TextView.class);
    // The link view is kept so unbind can remove its listener.
    view7f090039 = view;
    // DebouncingOnClickListener ignores a repeat click until the main thread has moved past the
    // first one, so a double tap opens the login route once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CommonToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GestureLockActivityActivityActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civUserHeadPortrait = null;
    target.gestureView = null;
    target.hintTxt = null;
    target.tvAccountPasswordLogin = null;
    target.rlContent = null;
    target.title = null;

    // Detaching the listener drops the link's reference to the old screen.
    view7f090039.setOnClickListener(null);
    view7f090039 = null;
  }
}
