/*
 * Binds the order detail screen's views to fields of MerchantCollectOrderDetailActivity with
 * ButterKnife, and later releases them. The constructor looks up each view by resource id under a
 * source view, which by default is the window's decor view, and assigns it to the activity field
 * of the matching name. unbind then sets every one of those fields to null. Binding must come
 * before unbinding, and a binding can be unbound only once: the stored target is cleared, so a
 * second call throws.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

/**
 * Implements Unbinder so whoever holds this binding can detach the activity from all of its views
 * with one call.
 */
public class MerchantCollectOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set in the constructor and reset to null by unbind,
   * which uses the null value to detect a repeated call.
   */
  private MerchantCollectOrderDetailActivity target;

  @UiThread
  public MerchantCollectOrderDetailActivity_ViewBinding(MerchantCollectOrderDetailActivity target) {
    // Searches the whole window hierarchy, so any id in the activity's content layout can be
    // found. The content must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantCollectOrderDetailActivity_ViewBinding(MerchantCollectOrderDetailActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is not under source or the
    // view has another class. The quoted field text only names the field in that error message.
    // Renaming an id or changing a view class in the layout needs the matching change here.
    target.mGuidelineTop = Utils.findRequiredViewAsType(source, R.id.guideline_top, "field 'mGuidelineTop'", Guideline.class);
    target.mGuidelineLeft = Utils.findRequiredViewAsType(source, R.id.guideline_left, "field 'mGuidelineLeft'", Guideline.class);
    target.mGuidelineRight = Utils.findRequiredViewAsType(source, R.id.guideline_right, "field 'mGuidelineRight'", Guideline.class);
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    // Dividers are looked up without a type, so any view class under divider_top satisfies the
    // binding and the field receives a plain View.
    target.mDividerTop = Utils.findRequiredView(source, R.id.divider_top, "field 'mDividerTop'");
    target.mIvTopIcon = Utils.findRequiredViewAsType(source, R.id.iv_top_icon, "field 'mIvTopIcon'", AppCompatImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvTopCollectAmount = Utils.findRequiredViewAsType(source, R.id.tv_top_collect_amount, "field 'mTvTopCollectAmount'", AppCompatTextView.class);
    target.mTvTopOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_top_order_status, "field 'mTvTopOrderStatus'", AppCompatTextView.class);
    target.mLabelCollectAmt = Utils.findRequiredViewAsType(source, R.id.label_collect_amt, "field 'mLabelCollectAmt'", AppCompatTextView.class);
    target.mTvCollectAmt = Utils.findRequiredViewAsType(source, R.id.tv_collect_amt, "field 'mTvCollectAmt'", AppCompatTextView.class);
    // Each detail row is bound as a label, a value text and a ConstraintLayout Group. A Group sets
    // the visibility of the views it references, so one field can show or hide a whole row.
    target.mGroupCollectAmt = Utils.findRequiredViewAsType(source, R.id.group_collect_amt, "field 'mGroupCollectAmt'", Group.class);
    target.mDivider1 = Utils.findRequiredView(source, R.id.divider_1, "field 'mDivider1'");
    target.mLabelTransferMethod = Utils.findRequiredViewAsType(source, R.id.label_transfer_method, "field 'mLabelTransferMethod'", AppCompatTextView.class);
    target.mTvTransferMethod = Utils.findRequiredViewAsType(source, R.id.tv_transfer_method, "field 'mTvTransferMethod'", AppCompatTextView.class);
    target.mGroupTransferMethod = Utils.findRequiredViewAsType(source, R.id.group_transfer_method, "field 'mGroupTransferMethod'", Group.class);
    target.mLabelTransferDate = Utils.findRequiredViewAsType(source, R.id.label_transfer_date, "field 'mLabelTransferDate'", AppCompatTextView.class);
    target.mTvTransferDate = Utils.findRequiredViewAsType(source, R.id.tv_transfer_date, "field 'mTvTransferDate'", AppCompatTextView.class);
    target.mGroupTransferDate = Utils.findRequiredViewAsType(source, R.id.group_transfer_date, "field 'mGroupTransferDate'", Group.class);
    target.mLabelOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.label_order_create_time, "field 'mLabelOrderCreateTime'", AppCompatTextView.class);
    target.mTvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'mTvOrderCreateTime'", AppCompatTextView.class);
    target.mGroupOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.group_order_create_time, "field 'mGroupOrderCreateTime'", Group.class);
    target.mLabelOrderNumber = Utils.findRequiredViewAsType(source, R.id.label_order_number, "field 'mLabelOrderNumber'", AppCompatTextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", AppCompatTextView.class);
    target.mGroupOrderNumber = Utils.findRequiredViewAsType(source, R.id.group_order_number, "field 'mGroupOrderNumber'", Group.class);
    target.mDividerSpace = Utils.findRequiredView(source, R.id.divider_space, "field 'mDividerSpace'");
    target.mLabelOrderType = Utils.findRequiredViewAsType(source, R.id.label_order_type, "field 'mLabelOrderType'", AppCompatTextView.class);
    target.mTvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'mTvOrderType'", AppCompatTextView.class);
    target.mGroupOrderType = Utils.findRequiredViewAsType(source, R.id.group_order_type, "field 'mGroupOrderType'", Group.class);
    target.mDivider2 = Utils.findRequiredView(source, R.id.divider_2, "field 'mDivider2'");
    target.mLabelPayerRemarks = Utils.findRequiredViewAsType(source, R.id.label_payer_remarks, "field 'mLabelPayerRemarks'", AppCompatTextView.class);
    target.mTvPayerRemarks = Utils.findRequiredViewAsType(source, R.id.tv_payer_remarks, "field 'mTvPayerRemarks'", AppCompatTextView.class);
    target.mGroupPayerRemarks = Utils.findRequiredViewAsType(source, R.id.group_payer_remarks, "field 'mGroupPayerRemarks'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantCollectOrderDetailActivity target = this.target;
    // Copying the field into a local lets the method clear this.target before touching the
    // activity. The null check turns a second unbind into an IllegalStateException instead of a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views. After unbind, code that
    // still reads these fields gets null.
    target.mGuidelineTop = null;
    target.mGuidelineLeft = null;
    target.mGuidelineRight = null;
    target.mCommonToolbar = null;
    target.mDividerTop = null;
    target.mIvTopIcon = null;
    target.mTvTitle = null;
    target.mTvTopCollectAmount = null;
    target.mTvTopOrderStatus = null;
    target.mLabelCollectAmt = null;
    target.mTvCollectAmt = null;
    target.mGroupCollectAmt = null;
    target.mDivider1 = null;
    target.mLabelTransferMethod = null;
    target.mTvTransferMethod = null;
    target.mGroupTransferMethod = null;
    target.mLabelTransferDate = null;
    target.mTvTransferDate = null;
    target.mGroupTransferDate = null;
    target.mLabelOrderCreateTime = null;
    target.mTvOrderCreateTime = null;
    target.mGroupOrderCreateTime = null;
    target.mLabelOrderNumber = null;
    target.mTvOrderNumber = null;
    target.mGroupOrderNumber = null;
    target.mDividerSpace = null;
    target.mLabelOrderType = null;
    target.mTvOrderType = null;
    target.mGroupOrderType = null;
    target.mDivider2 = null;
    target.mLabelPayerRemarks = null;
    target.mTvPayerRemarks = null;
    target.mGroupPayerRemarks = null;
  }
}
