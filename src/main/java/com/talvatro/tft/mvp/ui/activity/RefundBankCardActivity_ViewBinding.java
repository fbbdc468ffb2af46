/*
 * Binds the RefundBankCardActivity list into its iRecyclerView field and routes toolbar_more
 * clicks to viewClick through a debouncing listener. The lookups throw if either id is missing
 * from the source view. unbind clears the field and the listener, and it throws if called a second
 * time.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;

public class RefundBankCardActivity_ViewBinding implements Unbinder {
  private RefundBankCardActivity target;

  /**
   * Kept only so that unbind can detach the click listener, since the activity has no field for
   * this view.
   */
  private View toolbarMoreView;

  @UiThread
  public RefundBankCardActivity_ViewBinding(RefundBankCardActivity target) {
    // Uses the decor view as the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundBankCardActivity_ViewBinding(final RefundBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.refund_bankcard_recycler, "field 'iRecyclerView'", IRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'viewClick'");
    toolbarMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind hit the guard above.
    this.target = null;

    target.iRecyclerView = null;

    toolbarMoreView.setOnClickListener(null);
    toolbarMoreView = null;
  }
}
