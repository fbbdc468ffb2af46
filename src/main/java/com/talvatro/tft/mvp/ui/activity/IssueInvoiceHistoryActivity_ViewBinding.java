/*
 * ButterKnife binding that looks up the list, the banner and the banner wrapper by id and stores
 * them in the activity's fields; unbind clears them again.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.gcssloop.widget.RCRelativeLayout;

public class IssueInvoiceHistoryActivity_ViewBinding implements Unbinder {
  private IssueInvoiceHistoryActivity target;

  @UiThread
  public IssueInvoiceHistoryActivity_ViewBinding(IssueInvoiceHistoryActivity target) {
    // When no view is given, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueInvoiceHistoryActivity_ViewBinding(IssueInvoiceHistoryActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent from the layout or the view has another
    // type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", IRecyclerView.class);
    target.mRatioBanner = Utils.findRequiredViewAsType(source, R.id.ratio_banner, "field 'mRatioBanner'", RatioBanner.class);
    target.mBannerWrapper = Utils.findRequiredViewAsType(source, R.id.banner_wrapper, "field 'mBannerWrapper'", RCRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueInvoiceHistoryActivity target = this.target;
    // A second unbind throws because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRatioBanner = null;
    target.mBannerWrapper = null;
  }
}
