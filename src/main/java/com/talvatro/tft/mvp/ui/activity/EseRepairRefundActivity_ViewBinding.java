/*
 * Binds EseRepairRefundActivity's card number and amount text views and routes clicks on the
 * refund button to onViewClicked. unbind releases both fields and the listener, and it throws if
 * it is called twice.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class EseRepairRefundActivity_ViewBinding implements Unbinder {
  private EseRepairRefundActivity target;

  /**
   * The refund button has no field in the activity, so this reference is the only handle unbind
   * has for removing its listener.
   */
  private View view7f0900e4;

  @UiThread
  public EseRepairRefundActivity_ViewBinding(EseRepairRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EseRepairRefundActivity_ViewBinding(final EseRepairRefundActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'mTvCardNo'", TextView.class);
    target.mTvCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'mTvCardMoney'", TextView.class);
    // Required lookup: a layout without this button fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.bt_hw_repair_refund, "method 'onViewClicked'");
    view7f0900e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public  void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public  void unbind() {
    EseRepairRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCardNo = null;
    target.mTvCardMoney = null;

    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
  }
}
