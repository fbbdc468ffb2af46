/*
 * Butter Knife binding for the merchant list activity: the constructor finds the list and toolbar
 * views by id and assigns them to the activity's fields. unbind clears both fields and drops the
 * target, so a second unbind throws.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class ConsumptionCodeMerchantListActivity_ViewBinding implements Unbinder {
  private ConsumptionCodeMerchantListActivity target;

  @UiThread
  public ConsumptionCodeMerchantListActivity_ViewBinding(
      ConsumptionCodeMerchantListActivity target) {
    // Uses the window's decor view as the root to search for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumptionCodeMerchantListActivity_ViewBinding(
      ConsumptionCodeMerchantListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type, and names the
    // field in the message.
    target.mRvMerchantList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvMerchantList'", IRecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.m_toolbar, "field 'mToolbar'", CommonToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumptionCodeMerchantListActivity target = this.target;
    // The target is cleared on the first unbind, so calling unbind again throws instead of acting
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMerchantList = null;
    target.mToolbar = null;
  }
}
