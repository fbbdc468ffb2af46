/*
 * Sends debounced clicks on DeleteCardSuccessActivity's finish and deal-detail views to its
 * onViewClicked method, which branches on view id. unbind detaches both listeners. A missing
 * required view makes the constructor throw. unbind can succeed once, after which it throws
 * IllegalStateException.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class DeleteCardSuccessActivity_ViewBinding implements Unbinder {
  private DeleteCardSuccessActivity target;

  private View tvFinishView;

  private View tvGoDealDetailView;

  @UiThread
  public DeleteCardSuccessActivity_ViewBinding(DeleteCardSuccessActivity target) {
    // Binds against the decor view, so the activity's content must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteCardSuccessActivity_ViewBinding(final DeleteCardSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Each view is kept in a binding field only so unbind can remove its listener; the activity
    // has no fields for them.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A tap here and on tv_finish arriving before the debounce resets is dropped, so only the
    // first action runs.
    view = Utils.findRequiredView(source, R.id.tv_go_deal_detail, "method 'onViewClicked'");
    tvGoDealDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind fail here rather than touch views already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    tvGoDealDetailView.setOnClickListener(null);
    tvGoDealDetailView = null;
  }
}
