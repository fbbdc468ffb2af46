/*
 * Finds the success screen's scroll container in a root view and stores it on the activity. unbind
 * clears that field and throws if the bindings were already cleared.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class RechargeCountSuccessActivity_ViewBinding implements Unbinder {
  private RechargeCountSuccessActivity target;

  @UiThread
  public RechargeCountSuccessActivity_ViewBinding(RechargeCountSuccessActivity target) {
    // The root defaults to the window's decor view, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeCountSuccessActivity_ViewBinding(RechargeCountSuccessActivity target,
      View source) {
    this.target = target;

    target.mNestedContent = Utils.findRequiredViewAsType(source, R.id.sv_order_content, "field 'mNestedContent'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeCountSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field is cleared. No listeners were registered, so there is nothing else to detach.
    target.mNestedContent = null;
  }
}
