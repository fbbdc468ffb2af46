/*
 * Connects FingerSettingActivity's fields and click handlers to views found under a root view, and
 * undoes this on unbind. The constructor looks up each required view by id and stores it in the
 * activity's field. It also keeps the four clickable views here so unbind can detach their
 * listeners. unbind may run only once; a second call throws.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class FingerSettingActivity_ViewBinding implements Unbinder {
  private FingerSettingActivity target;

  private View viewModGesturePwd;

  private View viewNoProtect;

  private View viewFingerprint;

  private View viewFingerPwd;

  @UiThread
  public FingerSettingActivity_ViewBinding(FingerSettingActivity target) {
    // With no explicit root, the search runs in the activity window's decor view, so the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FingerSettingActivity_ViewBinding(final FingerSettingActivity target, View source) {
    this.target = target;

    View view;
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // This view is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_mod_gesture_pwd, "field 'tvModGestPwd' and method 'modifyGesturePwd'");
    target.tvModGestPwd = Utils.castView(view, R.id.tv_mod_gesture_pwd, "field 'tvModGestPwd'", TextView.class);
    viewModGesturePwd = view;
    // The debouncing listener drops a tap that arrives before the previous one has been
    // dispatched, so a fast double tap calls modifyGesturePwd once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.modifyGesturePwd();
      }
    });
    target.cbNoProtect = Utils.findRequiredViewAsType(source, R.id.cb_no_protect, "field 'cbNoProtect'", CheckBox.class);
    target.cbFingerprint = Utils.findRequiredViewAsType(source, R.id.cb_fingerprint, "field 'cbFingerprint'", CheckBox.class);
    target.cbGesture = Utils.findRequiredViewAsType(source, R.id.cb_gesture, "field 'cbGesture'", CheckBox.class);
    // The three rows get no activity field; each one only forwards the tapped view to the same
    // click method.
    view = Utils.findRequiredView(source, R.id.rl_no_protect, "method 'click'");
    viewNoProtect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fingerprint, "method 'click'");
    viewFingerprint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finger_pwd, "method 'click'");
    viewFingerPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FingerSettingActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here, before it reaches the listener
    // fields, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.tvModGestPwd = null;
    target.cbNoProtect = null;
    target.cbFingerprint = null;
    target.cbGesture = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    viewModGesturePwd.setOnClickListener(null);
    viewModGesturePwd = null;
    viewNoProtect.setOnClickListener(null);
    viewNoProtect = null;
    viewFingerprint.setOnClickListener(null);
    viewFingerprint = null;
    viewFingerPwd.setOnClickListener(null);
    viewFingerPwd = null;
  }
}
