/*
 * Links the view fields of ToBePaidDialogFragment to the views of its inflated layout, and clears
 * them again through the Unbinder contract. The constructor looks up each id under the given root
 * with Utils.findRequiredViewAsType, which throws when a view is absent or of the wrong class. The
 * layout must therefore contain all eight ids with matching types.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class ToBePaidDialogFragment_ViewBinding implements Unbinder {
  private ToBePaidDialogFragment target;

  @UiThread
  public ToBePaidDialogFragment_ViewBinding(ToBePaidDialogFragment target, View source) {
    this.target = target;

    target.mTvToBePaidAmount = Utils.findRequiredViewAsType(source, R.id.tv_to_be_paid_amount, "field 'mTvToBePaidAmount'", TextView.class);
    target.mTvToBePaidInfo = Utils.findRequiredViewAsType(source, R.id.tv_to_be_paid_info, "field 'mTvToBePaidInfo'", TextView.class);
    target.mIvPayChannelIcon = Utils.findRequiredViewAsType(source, R.id.iv_pay_channel_icon, "field 'mIvPayChannelIcon'", ImageView.class);
    target.mTvPayChannel = Utils.findRequiredViewAsType(source, R.id.tv_pay_channel, "field 'mTvPayChannel'", TextView.class);
    target.mTvBlanceInfo = Utils.findRequiredViewAsType(source, R.id.tv_blance_info, "field 'mTvBlanceInfo'", TextView.class);
    target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'mBtnPay'", Button.class);
    target.mIbtnClose = Utils.findRequiredViewAsType(source, R.id.ibtn_close, "field 'mIbtnClose'", ImageButton.class);
    target.mLlTftPayChannelInfo = Utils.findRequiredViewAsType(source, R.id.ll_tft_pay_channel_info, "field 'mLlTftPayChannelInfo'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToBePaidDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail with the exception above instead of running
    // twice.
    this.target = null;

    // Nulls every bound field so the fragment holds no views after its view is destroyed.
    target.mTvToBePaidAmount = null;
    target.mTvToBePaidInfo = null;
    target.mIvPayChannelIcon = null;
    target.mTvPayChannel = null;
    target.mTvBlanceInfo = null;
    target.mBtnPay = null;
    target.mIbtnClose = null;
    target.mLlTftPayChannelInfo = null;
  }
}
