/*
 * Attaches a debounced click listener on btn_submit that calls the activity's onClick, and removes
 * it in unbind. A missing btn_submit makes binding throw, and a second unbind throws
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

public class DeleteAccountApplyActivity_ViewBinding implements Unbinder {
  private DeleteAccountApplyActivity target;

  /**
   * Kept only so unbind can remove the btn_submit listener.
   */
  private View view2131296641;

  @UiThread
  public DeleteAccountApplyActivity_ViewBinding(DeleteAccountApplyActivity target) {
    // Uses the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteAccountApplyActivity_ViewBinding(final DeleteAccountApplyActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131296641 = view;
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
    DeleteAccountApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296641.setOnClickListener(null);
    view2131296641 = null;
  }
}
