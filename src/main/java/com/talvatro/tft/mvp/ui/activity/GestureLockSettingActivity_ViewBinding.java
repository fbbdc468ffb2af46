/*
 * ButterKnife-style binding for the gesture setting screen: it assigns the title, gesture layout,
 * reset, save and hint views to the activity. It routes reset and save clicks through debounced
 * listeners, and unbind clears every field and removes both listeners.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.gesturelock.GestureLockLayout;

/**
 * Binds the gesture setting screen's views. Reset and save both call onClick.
 */
public class GestureLockSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as cleared.
   */
  private GestureLockSettingActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View tvResetView;

  private View tvSaveView;

  @UiThread
  public GestureLockSettingActivity_ViewBinding(GestureLockSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GestureLockSettingActivity_ViewBinding(final GestureLockSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tbTitle'", TextView.class);
    target.settingGestureView = Utils.findRequiredViewAsType(source, R.id.setting_gesture_view, "field 'settingGestureView'", GestureLockLayout.class);
    // Looked up as a plain View first because the same view both fills tvReset and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // after the first click runs, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSettingHint = Utils.findRequiredViewAsType(source, R.id.tv_setting_hint, "field 'tvSettingHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GestureLockSettingActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.settingGestureView = null;
    target.tvReset = null;
    target.tvSave = null;
    target.tvSettingHint = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // it after unbind.
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
