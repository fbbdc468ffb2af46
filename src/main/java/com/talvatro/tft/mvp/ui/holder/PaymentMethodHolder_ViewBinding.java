/*
 * Connects the icon, title and indicator views of PaymentMethodHolder to a source view by id, and
 * sets them back to null on unbind.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

/**
 * 付款码的支付方式选择holder
 */
public class PaymentMethodHolder_ViewBinding implements Unbinder {
  private PaymentMethodHolder target;

  @UiThread
  public PaymentMethodHolder_ViewBinding(PaymentMethodHolder target, View source) {
    this.target = target;

    // The ids match those of the payment channel row, so both holders can bind to layouts that
    // share these ids.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", AppCompatImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mIvIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'mIvIndicator'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodHolder target = this.target;
    // A second unbind call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binder keeps no reference to the holder whatever
    // happens next.
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mIvIndicator = null;
  }
}
