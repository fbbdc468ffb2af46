/*
 * Uses ButterKnife's Unbinder pattern for the bank card picker: the constructor finds the back
 * button and the recycler view by id and assigns them to the fragment, and unbind sets them back
 * to null. The binding holds the fragment until unbind, and a second unbind throws.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class AuthorizationSelectBankCardFragment_ViewBinding implements Unbinder {
  private AuthorizationSelectBankCardFragment target;

  @UiThread
  public AuthorizationSelectBankCardFragment_ViewBinding(AuthorizationSelectBankCardFragment target, View source) {
    this.target = target;

    // Fails at bind time if btn_back is missing or is not a Button.
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", Button.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizationSelectBankCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mRecyclerView = null;
  }
}
