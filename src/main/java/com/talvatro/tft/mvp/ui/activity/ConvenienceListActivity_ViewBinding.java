/*
 * Links ConvenienceListActivity's three @BindView fields to views in its layout and clears them
 * again in unbind. The one-argument constructor searches the window's decor view, so it must run
 * after the layout is set. findRequiredViewAsType throws if an id is missing or the view has the
 * wrong type.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;

public class ConvenienceListActivity_ViewBinding implements Unbinder {
  private ConvenienceListActivity target;

  @UiThread
  public ConvenienceListActivity_ViewBinding(ConvenienceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvenienceListActivity_ViewBinding(ConvenienceListActivity target, View source) {
    this.target = target;

    target.mIrv = Utils.findRequiredViewAsType(source, R.id.irv_convenience_list, "field 'mIrv'", IRecyclerView.class);
    target.stickyHeaderView = Utils.findRequiredViewAsType(source, R.id.ll_sticky_header_view, "field 'stickyHeaderView'", LinearLayout.class);
    target.mTvQueryDate = Utils.findRequiredViewAsType(source, R.id.tv_query_date, "field 'mTvQueryDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvenienceListActivity target = this.target;
    // target is nulled just below, so unbind works only once and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIrv = null;
    target.stickyHeaderView = null;
    target.mTvQueryDate = null;
  }
}
