/*
 * Binds SignWebFragment.mWebContainer to the FrameLayout with id fl_container in the source view,
 * and unbind clears that field again.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class SignWebFragment_ViewBinding implements Unbinder {
  private SignWebFragment target;

  @UiThread
  public SignWebFragment_ViewBinding(SignWebFragment target, View source) {
    this.target = target;

    target.mWebContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mWebContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignWebFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebContainer = null;
  }
}
