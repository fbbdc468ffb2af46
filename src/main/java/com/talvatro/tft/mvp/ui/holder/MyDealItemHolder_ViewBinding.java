/*
 * Connects the three TextView fields of MyDealItemHolder to views in a source view on creation,
 * and clears them again on unbind.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class MyDealItemHolder_ViewBinding implements Unbinder {
  private MyDealItemHolder target;

  @UiThread
  public MyDealItemHolder_ViewBinding(MyDealItemHolder target, View source) {
    this.target = target;

    // Each lookup uses an id and a field name; the name is text for the error raised when a
    // required view is missing or has the wrong type.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_dealing_date, "field 'mTvDate'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_dealing_type, "field 'mTvType'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_dealing_amount, "field 'mTvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDealItemHolder target = this.target;
    // A second unbind call throws here, because the target reference was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so this binder holds no reference to the
    // holder after the call.
    this.target = null;

    target.mTvDate = null;
    target.mTvType = null;
    target.mTvAmount = null;
  }
}
