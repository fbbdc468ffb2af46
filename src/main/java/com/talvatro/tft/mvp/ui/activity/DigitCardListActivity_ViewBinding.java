/*
 * Binds the list screen's RecyclerView, bind-card label and empty-state label to their layout
 * views through ButterKnife, and nulls them on unbind.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class DigitCardListActivity_ViewBinding implements Unbinder {
  private DigitCardListActivity target;

  @UiThread
  public DigitCardListActivity_ViewBinding(DigitCardListActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DigitCardListActivity_ViewBinding(DigitCardListActivity target, View source) {
    this.target = target;

    // Each view is required: a missing id or a mismatched type throws, and the quoted field name
    // is given in the error.
    target.rvDigitCard = Utils.findRequiredViewAsType(source, R.id.rv_digit_card, "field 'rvDigitCard'", RecyclerView.class);
    target.tvBindDigitCard = Utils.findRequiredViewAsType(source, R.id.tv_bind_digit_card, "field 'tvBindDigitCard'", TextView.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigitCardListActivity target = this.target;
    // A repeat call throws, because the target was cleared on the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDigitCard = null;
    target.tvBindDigitCard = null;
    target.tvEmptyView = null;
  }
}
