/*
 * Binds the activity's annotated view fields to views found under a root view, and routes clicks
 * on both buttons to onViewClicked. The one-argument constructor uses the window's decor view as
 * that root. Both button views are kept in fields so unbind can later detach their listeners.
 * unbind nulls every bound field and works only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.gcssloop.widget.RCRelativeLayout;

public class IssueInvoiceSuccessActivity_ViewBinding implements Unbinder {
  private IssueInvoiceSuccessActivity target;

  private View btnIssueInvoiceHistoryView;

  private View btnRogerView;

  @UiThread
  public IssueInvoiceSuccessActivity_ViewBinding(IssueInvoiceSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueInvoiceSuccessActivity_ViewBinding(final IssueInvoiceSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message names both the field and the click
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.btn_issue_invoice_history, "field 'mBtnIssueInvoiceHistory' and method 'onViewClicked'");
    target.mBtnIssueInvoiceHistory = Utils.castView(view, R.id.btn_issue_invoice_history, "field 'mBtnIssueInvoiceHistory'", Button.class);
    btnIssueInvoiceHistoryView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding the view to
    // onViewClicked, so a double tap does not run the group-finishing code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_roger, "field 'mBtnRoger' and method 'onViewClicked'");
    target.mBtnRoger = Utils.castView(view, R.id.btn_roger, "field 'mBtnRoger'", Button.class);
    btnRogerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws when the view is missing or is not of the given class, so
    // layout mismatches fail at bind time rather than later.
    target.mIvTopIcon = Utils.findRequiredViewAsType(source, R.id.iv_top_icon, "field 'mIvTopIcon'", ImageView.class);
    target.mTvSubmitSuccess = Utils.findRequiredViewAsType(source, R.id.tv_submit_success, "field 'mTvSubmitSuccess'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    target.mRatioBanner = Utils.findRequiredViewAsType(source, R.id.ratio_banner, "field 'mRatioBanner'", RatioBanner.class);
    target.mBannerWrapper = Utils.findRequiredViewAsType(source, R.id.banner_wrapper, "field 'mBannerWrapper'", RCRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueInvoiceSuccessActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeat call hits the check above even if
    // clearing is interrupted.
    this.target = null;

    target.mBtnIssueInvoiceHistory = null;
    target.mBtnRoger = null;
    target.mIvTopIcon = null;
    target.mTvSubmitSuccess = null;
    target.mTvTips = null;
    target.mCommonToolbar = null;
    target.mRatioBanner = null;
    target.mBannerWrapper = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity, so
    // the views no longer keep it alive.
    btnIssueInvoiceHistoryView.setOnClickListener(null);
    btnIssueInvoiceHistoryView = null;
    btnRogerView.setOnClickListener(null);
    btnRogerView = null;
  }
}
