/*
 * Follows ButterKnife's Unbinder pattern: the constructor finds the two views by id in the source
 * view and writes them into the fragment's fields, and unbind clears those fields.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

/**
 * Binds the container and the progress bar of AuthorizationDialogFragment; no listeners.
 */
public class AuthorizationDialogFragment_ViewBinding implements Unbinder {
  private AuthorizationDialogFragment target;

  @UiThread
  public AuthorizationDialogFragment_ViewBinding(AuthorizationDialogFragment target, View source) {
    this.target = target;

    // Throws if R.id.container is absent or is not a FrameLayout; the quoted text names the field
    // in that error.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizationDialogFragment target = this.target;
    // Clearing the reference first makes any later unbind call throw instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mProgressBar = null;
  }
}
