/*
 * Binds MerchantTransactionHistoryActivity's toolbar, list, sticky month label and today-count
 * label by id, and nulls them again on unbind. The one-argument constructor uses the window's
 * decor view as the root for the second constructor's lookups, each of which fails if the view is
 * missing or has another type.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class MerchantTransactionHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as spent.
   */
  private MerchantTransactionHistoryActivity target;

  @UiThread
  public MerchantTransactionHistoryActivity_ViewBinding(MerchantTransactionHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantTransactionHistoryActivity_ViewBinding(MerchantTransactionHistoryActivity target,
      View source) {
    this.target = target;

    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    // Bound as IRecyclerView, whose refresh and load-more hooks the activity uses.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", IRecyclerView.class);
    target.mTvStickyMonth = Utils.findRequiredViewAsType(source, R.id.tv_sticky_month, "field 'mTvStickyMonth'", AppCompatTextView.class);
    target.mTvTodayCount = Utils.findRequiredViewAsType(source, R.id.tv_today_count, "field 'mTvTodayCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantTransactionHistoryActivity target = this.target;
    // Nulling this.target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference the binding set.
    target.mCommonToolbar = null;
    target.mRecyclerView = null;
    target.mTvStickyMonth = null;
    target.mTvTodayCount = null;
  }
}
