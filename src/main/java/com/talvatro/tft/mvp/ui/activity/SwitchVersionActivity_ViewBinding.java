/*
 * Connects SwitchVersionActivity to its layout through ButterKnife. The constructor looks up the
 * two check boxes into the activity's fields and routes clicks on the two mode buttons to onClick.
 * unbind undoes all of this.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class SwitchVersionActivity_ViewBinding implements Unbinder {
  private SwitchVersionActivity target;

  private View btnStandardModeView;

  private View btnAssistModeView;

  @UiThread
  public SwitchVersionActivity_ViewBinding(SwitchVersionActivity activity) {
    // Uses the window's decor view as the root for every lookup.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SwitchVersionActivity_ViewBinding(final SwitchVersionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or has the wrong type,
    // naming the field or method in the message.
    target.mCbStandardMode = Utils.findRequiredViewAsType(source, R.id.cb_standard_mode, "field 'mCbStandardMode'", AppCompatCheckBox.class);
    target.mCbAssistMode = Utils.findRequiredViewAsType(source, R.id.cb_assist_mode, "field 'mCbAssistMode'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_standard_mode, "method 'onClick'");
    btnStandardModeView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_assist_mode, "method 'onClick'");
    btnAssistModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchVersionActivity target = this.target;
    // Unbinding twice is an error: target is cleared on the first call, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbStandardMode = null;
    target.mCbAssistMode = null;

    // Removing the listeners means the buttons no longer reach back to the activity.
    btnStandardModeView.setOnClickListener(null);
    btnStandardModeView = null;
    btnAssistModeView.setOnClickListener(null);
    btnAssistModeView = null;
  }
}
