/*
 * Binds the fragment's rvContent field to the rv_content view of the inflated layout and clears it
 * on unbind. A second unbind throws because the target is already null.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;

public class MyExpiredDiscountCardListFragment_ViewBinding implements Unbinder {
  private MyExpiredDiscountCardListFragment target;

  @UiThread
  public MyExpiredDiscountCardListFragment_ViewBinding(MyExpiredDiscountCardListFragment target,
      View source) {
    this.target = target;

    // Throws if rv_content is missing or is not an IRecyclerView.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExpiredDiscountCardListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
