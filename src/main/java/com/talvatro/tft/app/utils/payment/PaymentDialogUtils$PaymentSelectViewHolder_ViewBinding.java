/*
 * Connects the selection sheet's holder fields to the views of an inflated layout and later clears
 * them. The constructor finds each of the seven ids under the source view and stores the cast view
 * in the matching holder field. unbind sets those fields and the stored target back to null.
 */
package com.talvatro.tft.app.utils.payment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class PaymentDialogUtils$PaymentSelectViewHolder_ViewBinding implements Unbinder {
  private PaymentDialogUtils.PaymentSelectViewHolder target;

  @UiThread
  public PaymentDialogUtils$PaymentSelectViewHolder_ViewBinding(PaymentDialogUtils.PaymentSelectViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has another type, so the
    // layout needs every one of these ids; the string names the field in that error.
    target.mItnClose = Utils.findRequiredViewAsType(source, R.id.ibtn_close, "field 'mItnClose'", ImageButton.class);
    target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'mTvOrderName'", TextView.class);
    target.mTvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'mTvPaymentAmount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvPaymentDesc = Utils.findRequiredViewAsType(source, R.id.tv_payment_desc, "field 'mTvPaymentDesc'", TextView.class);
    target.mLayoutInsufficientAmount = Utils.findRequiredViewAsType(source, R.id.layout_insufficient_amount, "field 'mLayoutInsufficientAmount'", LinearLayout.class);
    target.mBtnPayImmediately = Utils.findRequiredViewAsType(source, R.id.btn_pay_immediately, "field 'mBtnPayImmediately'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentDialogUtils.PaymentSelectViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind detectable by the check
    // above.
    this.target = null;

    target.mItnClose = null;
    target.mTvOrderName = null;
    target.mTvPaymentAmount = null;
    target.mRecyclerView = null;
    target.mTvPaymentDesc = null;
    target.mLayoutInsufficientAmount = null;
    target.mBtnPayImmediately = null;
  }
}
