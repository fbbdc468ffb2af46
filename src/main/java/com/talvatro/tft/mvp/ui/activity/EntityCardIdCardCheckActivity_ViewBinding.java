/*
 * Binds the ID-check screen's entry field and tip text to the activity and sends next-button taps
 * to its no-argument onClick. unbind, allowed once, clears both fields and the listener.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class EntityCardIdCardCheckActivity_ViewBinding implements Unbinder {

  private EntityCardIdCardCheckActivity target;

  private View btnNextView;

  @UiThread
  public EntityCardIdCardCheckActivity_ViewBinding(EntityCardIdCardCheckActivity target) {
    // Views are looked up in the decor view, so the content layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntityCardIdCardCheckActivity_ViewBinding(EntityCardIdCardCheckActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mTvIdCard'", AppCompatEditText.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
    // Debounced, so rapid repeated taps on next run the check once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntityCardIdCardCheckActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIdCard = null;
    target.mTvTip = null;

    // The button is kept in btnNextView only so its listener can be removed here.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
