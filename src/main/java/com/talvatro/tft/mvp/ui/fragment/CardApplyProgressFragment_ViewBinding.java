/*
 * Links the fragment's rvContent field to the rv_content view inside the given root, and clears
 * that link again in unbind; the lookup throws if the view is missing or of another type.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;

public class CardApplyProgressFragment_ViewBinding implements Unbinder {
  private CardApplyProgressFragment target;

  @UiThread
  public CardApplyProgressFragment_ViewBinding(CardApplyProgressFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardApplyProgressFragment target = this.target;
    // unbind works once: a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
