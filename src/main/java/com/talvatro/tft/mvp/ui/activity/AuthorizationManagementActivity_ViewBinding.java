/*
 * Binds the single IRecyclerView field of AuthorizationManagementActivity to R.id.recycler_view.
 * It searches the window decor view unless another root is given, and fails with the field's
 * description if the view is missing or of another type. unbind clears the field once; a repeat
 * call throws because target is already null.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;

public class AuthorizationManagementActivity_ViewBinding implements Unbinder {
  private AuthorizationManagementActivity target;

  @UiThread
  public AuthorizationManagementActivity_ViewBinding(AuthorizationManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizationManagementActivity_ViewBinding(AuthorizationManagementActivity target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizationManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
