/*
 * Binds the title text view and drag-handle image of a PaymentCodeDeductionSettingHolder from its
 * row view, and clears those fields on unbind. The constructor does the lookups at once; unbind
 * works once, as it nulls target and a second call throws IllegalStateException.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class PaymentCodeDeductionSettingAdapter$PaymentCodeDeductionSettingHolder_ViewBinding implements Unbinder {
  private PaymentCodeDeductionSettingAdapter.PaymentCodeDeductionSettingHolder target;

  @UiThread
  public PaymentCodeDeductionSettingAdapter$PaymentCodeDeductionSettingHolder_ViewBinding(PaymentCodeDeductionSettingAdapter.PaymentCodeDeductionSettingHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the string
    // names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mIvDrag = Utils.findRequiredViewAsType(source, R.id.iv_drag, "field 'mIvDrag'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentCodeDeductionSettingAdapter.PaymentCodeDeductionSettingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvDrag = null;
  }
}
