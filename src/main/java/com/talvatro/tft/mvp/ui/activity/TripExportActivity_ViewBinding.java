/*
 * Connects TripExportActivity's three bound fields to its layout and routes taps on the submit
 * button to onClick. The decor-view constructor delegates to the two-argument one, which looks up
 * the tips text, the email field and the button. It keeps the button view so unbind can detach its
 * listener. unbind may run once: it clears the target, nulls the fields and removes the listener,
 * and a repeat throws IllegalStateException.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class TripExportActivity_ViewBinding implements Unbinder {
  private TripExportActivity target;

  private View submitTripsView;

  @UiThread
  public TripExportActivity_ViewBinding(TripExportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripExportActivity_ViewBinding(final TripExportActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.reissue_trips_tip, "field 'mTvTips'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEditText'", EditText.class);
    // The submit view is both a bound field and a click target, so it is looked up once as a plain
    // View and then cast to Button.
    view = Utils.findRequiredView(source, R.id.submit_trips, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.submit_trips, "field 'mBtnSubmit'", Button.class);
    submitTripsView = view;
    // Debounced, so a quick double tap submits once. onClick takes no view, so the tapped view is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TripExportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call reaches the exception above.
    this.target = null;

    target.mTvTips = null;
    target.mEditText = null;
    target.mBtnSubmit = null;

    submitTripsView.setOnClickListener(null);
    submitTripsView = null;
  }
}
