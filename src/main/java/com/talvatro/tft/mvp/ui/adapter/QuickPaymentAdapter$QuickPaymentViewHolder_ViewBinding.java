/*
 * Binds the fourteen views of a quick-payment row to the public fields of its view holder and
 * clears them again on unbind. The constructor looks up every view by id in the row's root view,
 * and unbind() nulls the same fields so the holder keeps no view references.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class QuickPaymentAdapter$QuickPaymentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind() sets it to null, which is how a second unbind is detected.
   */
  private QuickPaymentAdapter.QuickPaymentViewHolder target;

  @UiThread
  public QuickPaymentAdapter$QuickPaymentViewHolder_ViewBinding(
      QuickPaymentAdapter.QuickPaymentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has a different type,
    // so the layout must contain every id listed here. The quoted field name appears in that
    // error.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvPaymentName = Utils.findRequiredViewAsType(source, R.id.tv_payment_name, "field 'mTvPaymentName'", TextView.class);
    target.mTvActionState = Utils.findRequiredViewAsType(source, R.id.tv_action_state, "field 'mTvActionState'", TextView.class);
    target.mTvActivitySlogan = Utils.findRequiredViewAsType(source, R.id.tv_activity_slogan, "field 'mTvActivitySlogan'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    // The three dividers are fetched as plain View, since the holder only changes their
    // visibility.
    target.mDividerTop = Utils.findRequiredView(source, R.id.divider_top, "field 'mDividerTop'");
    target.mDividerMiddle = Utils.findRequiredView(source, R.id.divider_middle, "field 'mDividerMiddle'");
    target.mDividerBottom = Utils.findRequiredView(source, R.id.divider_bottom, "field 'mDividerBottom'");
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'mLayoutHeader'", LinearLayout.class);
    target.mTvSectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_section_title, "field 'mTvSectionTitle'", TextView.class);
    target.mBtnPaymentExplanation = Utils.findRequiredViewAsType(source, R.id.btn_payment_explanation, "field 'mBtnPaymentExplanation'", AppCompatButton.class);
    target.tvWarningMsg = Utils.findRequiredViewAsType(source, R.id.tv_warning_msg, "field 'tvWarningMsg'", TextView.class);
    target.mIvChevron = Utils.findRequiredViewAsType(source, R.id.iv_chevron, "field 'mIvChevron'", ImageView.class);
    target.mSubRecyclerView = Utils.findRequiredViewAsType(source, R.id.sub_recycler_view, "field 'mSubRecyclerView'", RecyclerView.class);
  }

  /**
   * Subclasses that override this must call super so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuickPaymentAdapter.QuickPaymentViewHolder target = this.target;
    // Unbinding twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a failure further down still counts as unbound.
    this.target = null;

    target.mIvLogo = null;
    target.mTvPaymentName = null;
    target.mTvActionState = null;
    target.mTvActivitySlogan = null;
    target.mTvTips = null;
    target.mDividerTop = null;
    target.mDividerMiddle = null;
    target.mDividerBottom = null;
    target.mLayoutHeader = null;
    target.mTvSectionTitle = null;
    target.mBtnPaymentExplanation = null;
    target.tvWarningMsg = null;
    target.mIvChevron = null;
    target.mSubRecyclerView = null;
  }
}
