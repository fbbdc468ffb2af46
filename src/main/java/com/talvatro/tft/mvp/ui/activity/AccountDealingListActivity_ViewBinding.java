/*
 * Binds the views of AccountDealingListActivity's layout into its fields and wires the query-date
 * text to the activity's click handler. The constructor looks up each required view under a source
 * view (by default the window's decor view) and casts it to the field's type. unbind clears those
 * fields, detaches the listener, and may run only once per binding.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;

public class AccountDealingListActivity_ViewBinding implements Unbinder {
  private AccountDealingListActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was attached to.
   */
  private View tvQueryDateView;

  @UiThread
  public AccountDealingListActivity_ViewBinding(AccountDealingListActivity target) {
    // Searches the whole window, so the activity's content view must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDealingListActivity_ViewBinding(final AccountDealingListActivity target, View source) {
    this.target = target;

    View view;
    target.mIRecyclerView = Utils.findRequiredViewAsType(source, R.id.irv_account_dealing, "field 'mIRecyclerView'", IRecyclerView.class);
    target.ivCalendar = Utils.findRequiredViewAsType(source, R.id.iv_calendar_account_dealing, "field 'ivCalendar'", ImageView.class);
    target.stickyHeaderView = Utils.findRequiredViewAsType(source, R.id.ll_sticky_header_view, "field 'stickyHeaderView'", LinearLayout.class);
    // Fetched as a plain View first because the same instance is both cast into mTvQueryDate and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_query_date, "field 'mTvQueryDate' and method 'onViewClick'");
    target.mTvQueryDate = Utils.castView(view, R.id.tv_query_date, "field 'mTvQueryDate'", TextView.class);
    tvQueryDateView = view;
    // The debouncing listener drops taps that arrive close behind an accepted one, so rapid
    // repeats do not reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mFlStickyTitle = Utils.findRequiredViewAsType(source, R.id.fl_sticky_title, "field 'mFlStickyTitle'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDealingListActivity target = this.target;
    // A second unbind finds target null and throws, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIRecyclerView = null;
    target.ivCalendar = null;
    target.stickyHeaderView = null;
    target.mTvQueryDate = null;
    target.mFlStickyTitle = null;

    // Removing the listener drops the anonymous class's reference to the released activity.
    tvQueryDateView.setOnClickListener(null);
    tvQueryDateView = null;
  }
}
