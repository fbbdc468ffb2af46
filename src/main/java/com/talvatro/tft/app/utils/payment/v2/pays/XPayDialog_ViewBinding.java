/*
 * Binds XPayDialog's view fields to views looked up by ID. The one-argument constructor searches
 * the window's decor view, the two-argument constructor assigns each field from the given source
 * view, and unbind sets them all back to null once.
 */
package com.talvatro.tft.app.utils.payment.v2.pays;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class XPayDialog_ViewBinding implements Unbinder {
  private XPayDialog target;

  @UiThread
  public XPayDialog_ViewBinding(XPayDialog target) {
    // Uses the decor view as the search root, so every ID in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XPayDialog_ViewBinding(XPayDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view has a
    // different type, so the layout must contain each of these views.
    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'mBtnClose'", AppCompatImageButton.class);
    target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'mTvOrderName'", AppCompatTextView.class);
    target.mTvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'mTvPaymentAmount'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvPaymentDesc = Utils.findRequiredViewAsType(source, R.id.tv_payment_desc, "field 'mTvPaymentDesc'", AppCompatTextView.class);
    target.mLayoutInsufficientAmount = Utils.findRequiredViewAsType(source, R.id.layout_insufficient_amount, "field 'mLayoutInsufficientAmount'", LinearLayoutCompat.class);
    target.mBtnPayImmediately = Utils.findRequiredViewAsType(source, R.id.btn_pay_immediately, "field 'mBtnPayImmediately'", AppCompatButton.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayoutCompat.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    // This field is typed as a plain View, so the lookup needs no type cast.
    target.llDialogContent = Utils.findRequiredView(source, R.id.ll_dialog_content, "field 'llDialogContent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    XPayDialog target = this.target;
    // Unbinding works only once; the target is cleared next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnClose = null;
    target.mTvOrderName = null;
    target.mTvPaymentAmount = null;
    target.mRecyclerView = null;
    target.mTvPaymentDesc = null;
    target.mLayoutInsufficientAmount = null;
    target.mBtnPayImmediately = null;
    target.mLlContent = null;
    target.mProgressBar = null;
    target.llDialogContent = null;
  }
}
