/*
 * Binds the bank-list screen's card RecyclerView and toolbar to their layout views through
 * ButterKnife, and clears those fields again on unbind.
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

public class DigitCardBankListActivity_ViewBinding implements Unbinder {
  private DigitCardBankListActivity target;

  @UiThread
  public DigitCardBankListActivity_ViewBinding(DigitCardBankListActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DigitCardBankListActivity_ViewBinding(DigitCardBankListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type; the quoted text names
    // the field in that error.
    target.rvDigitCardBank = Utils.findRequiredViewAsType(source, R.id.rv_digit_card_bank, "field 'rvDigitCardBank'", RecyclerView.class);
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigitCardBankListActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDigitCardBank = null;
    target.mCommonToolbar = null;
  }
}
