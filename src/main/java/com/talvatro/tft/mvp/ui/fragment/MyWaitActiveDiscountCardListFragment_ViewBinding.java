/*
 * ButterKnife binding for MyWaitActiveDiscountCardListFragment. The constructor looks up
 * rv_content into target.rvContent and sends btn_view_rules clicks to target.onClick through a
 * DebouncingOnClickListener. unbind reverses both steps, and calling it a second time throws
 * IllegalStateException.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;

public class MyWaitActiveDiscountCardListFragment_ViewBinding implements Unbinder {
  private MyWaitActiveDiscountCardListFragment target;

  /**
   * The rules button is kept here so that unbind can remove its click listener.
   */
  private View viewBtnViewRules;

  @UiThread
  public MyWaitActiveDiscountCardListFragment_ViewBinding(
      final MyWaitActiveDiscountCardListFragment target, View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", IRecyclerView.class);
    // findRequiredView fails if the layout has no btn_view_rules view, naming onClick in the
    // error.
    view = Utils.findRequiredView(source, R.id.btn_view_rules, "method 'onClick'");
    viewBtnViewRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWaitActiveDiscountCardListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;

    viewBtnViewRules.setOnClickListener(null);
    viewBtnViewRules = null;
  }
}
