/*
 * Connects the two price TextViews and the row LinearLayout of PhoneRechargeHolder to a source
 * view by id, and sets them back to null on unbind.
 */
package com.talvatro.tft.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class PhoneRechargeHolder_ViewBinding implements Unbinder {
  private PhoneRechargeHolder target;

  @UiThread
  public PhoneRechargeHolder_ViewBinding(PhoneRechargeHolder target, View source) {
    this.target = target;

    // Each view is found by id in source and cast to the field's declared type; the quoted field
    // name appears in the error if the view is missing.
    target.tvWorthPrice = Utils.findRequiredViewAsType(source, R.id.tv_worth_price_item_recharge, "field 'tvWorthPrice'", TextView.class);
    target.tvSoldPrice = Utils.findRequiredViewAsType(source, R.id.tv_sold_price_item_recharge, "field 'tvSoldPrice'", TextView.class);
    target.llItemRecharge = Utils.findRequiredViewAsType(source, R.id.ll_item_recharge, "field 'llItemRecharge'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneRechargeHolder target = this.target;
    // A second unbind call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields drops the binder's reference to the holder, and the local
    // copy is used for the nulling below.
    this.target = null;

    target.tvWorthPrice = null;
    target.tvSoldPrice = null;
    target.llItemRecharge = null;
  }
}
