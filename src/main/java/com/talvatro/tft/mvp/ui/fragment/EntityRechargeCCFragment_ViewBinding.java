/*
 * Looks up the fragment's three view fields by id in the inflated layout, and nulls them again on
 * unbind.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class EntityRechargeCCFragment_ViewBinding implements Unbinder {
  private EntityRechargeCCFragment target;

  @UiThread
  public EntityRechargeCCFragment_ViewBinding(EntityRechargeCCFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has the wrong type, and the quoted
    // field name appears in that error.
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_entity_card_recharge_balance, "field 'mTvBalance'", TextView.class);
    target.mTvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_entity_card_recharge_card_number, "field 'mTvCardNo'", TextView.class);
    target.rvPrices = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrices'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntityRechargeCCFragment target = this.target;
    // The target is nulled right after this check, so a second unbind call throws instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBalance = null;
    target.mTvCardNo = null;
    target.rvPrices = null;
  }
}
