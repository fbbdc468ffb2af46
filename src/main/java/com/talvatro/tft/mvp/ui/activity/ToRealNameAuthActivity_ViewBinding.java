/*
 * Wires the activity's views after its layout exists. The one-argument constructor looks views up
 * from the window's decor view and delegates to the two-argument one. That constructor stores the
 * target, fills linearLayout and attaches a debounced listener to the back row. unbind undoes this
 * exactly once: it nulls the field and detaches the listener, and a second call throws
 * IllegalStateException.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

/**
 * Binds ll_content to linearLayout and routes clicks on ll_rz_back to onBackClick.
 */
public class ToRealNameAuthActivity_ViewBinding implements Unbinder {
  private ToRealNameAuthActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View llRzBackView;

  @UiThread
  public ToRealNameAuthActivity_ViewBinding(ToRealNameAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToRealNameAuthActivity_ViewBinding(final ToRealNameAuthActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once, with the quoted text naming the field, if ll_content is missing or is not a
    // LinearLayoutCompat, rather than leaving the field null.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'linearLayout'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.ll_rz_back, "method 'onBackClick'");
    llRzBackView = view;
    // The debouncing listener ignores taps that follow too quickly, so a double tap calls
    // onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToRealNameAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.linearLayout = null;

    llRzBackView.setOnClickListener(null);
    llRzBackView = null;
  }
}
