/*
 * Binds the first gesture lock screen's five view fields from a root view and wires the login link
 * to viewClick. unbind clears those fields and the link's listener so neither side keeps the
 * other.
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
import com.talvatro.tft.mvp.ui.widget.RoundImageView;
import com.talvatro.tft.mvp.ui.widget.gesturelock.GestureLockLayout;

public class GestureLockActivity_ViewBinding implements Unbinder {
  private GestureLockActivity target;

  private View view7f090039;

  @UiThread
  public GestureLockActivity_ViewBinding(GestureLockActivity target) {
    // The decor view is the root, so the content layout has to be set before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GestureLockActivity_ViewBinding(final GestureLockActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes these calls throw IllegalStateException naming
    // the field.
    target.civUserHeadPortrait = Utils.findRequiredViewAsType(source, R.id.civ_user_head_portrait, "field 'civUserHeadPortrait'", RoundImageView.class);
    target.gestureView = Utils.findRequiredViewAsType(source, R.id.gesture_view, "field 'gestureView'", GestureLockLayout.class);
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_password_login, "field 'tvAccountPasswordLogin' and method 'viewClick'");
    target.tvAccountPasswordLogin = Utils.castView(view, R.id.account_password_login, "field 'tvAccountPasswordLogin'", TextView.class);
    // Kept so unbind can detach the listener from the link.
    view7f090039 = view;
    // Debouncing ignores a second click until the main thread has moved past the first, so a
    // double tap routes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GestureLockActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civUserHeadPortrait = null;
    target.gestureView = null;
    target.hintTxt = null;
    target.tvAccountPasswordLogin = null;
    target.rlContent = null;

    // Removes the link's listener so the view stops holding the old screen.
    view7f090039.setOnClickListener(null);
    view7f090039 = null;
  }
}
