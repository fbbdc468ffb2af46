/*
 * Binds the toolbar and recycler view of PaymentCodeDeductionSettingActivity by id, and nulls them
 * in unbind. The target field is the binder's only state, and clearing it makes a second unbind
 * throw.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class PaymentCodeDeductionSettingActivity_ViewBinding implements Unbinder {
  private PaymentCodeDeductionSettingActivity target;

  @UiThread
  public PaymentCodeDeductionSettingActivity_ViewBinding(PaymentCodeDeductionSettingActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentCodeDeductionSettingActivity_ViewBinding(PaymentCodeDeductionSettingActivity target, View source) {
    this.target = target;

    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    // Throws if recycler_view is missing or is not a RecyclerView, so the activity's initData can
    // use the field without a null check.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentCodeDeductionSettingActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonToolbar = null;
    target.mRecyclerView = null;
  }
}
