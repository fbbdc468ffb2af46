/*
 * Connects a CardNumberRechargeFragment to its views. The constructor finds the five text views
 * and the button inside source; Butter Knife fails the binding if any of them is missing or has
 * the wrong type. It also installs debounced click listeners that call onViewClicked for the
 * button and haveALook for the whole source view. unbind clears the fragment's fields and both
 * listeners, and it may run only once per binding.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class CardNumberRechargeFragment_ViewBinding implements Unbinder {
  private CardNumberRechargeFragment target;

  /**
   * Kept so that unbind can remove the listener set on the button.
   */
  private View btnGoNpsView;

  /**
   * The root view that carries the haveALook listener, kept for the same reason.
   */
  private View viewSource;

  @UiThread
  public CardNumberRechargeFragment_ViewBinding(final CardNumberRechargeFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'mTvCardNumber'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mTvCreateOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_create_order_time, "field 'mTvCreateOrderTime'", TextView.class);
    // The description names both the field and the method, so a failure message shows every
    // binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.btn_go_nps, "field 'mBtnGoNps' and method 'onViewClicked'");
    target.mBtnGoNps = Utils.castView(view, R.id.btn_go_nps, "field 'mBtnGoNps'", Button.class);
    btnGoNpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    viewSource = source;
    // The listener goes on source itself, so a tap anywhere on the root that no child consumes
    // calls haveALook.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.haveALook();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardNumberRechargeFragment target = this.target;
    // A second unbind finds target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderNumber = null;
    target.mTvCardNumber = null;
    target.mTvAmount = null;
    target.mTvPayTime = null;
    target.mTvCreateOrderTime = null;
    target.mBtnGoNps = null;

    // The listeners are detached so the views no longer hold lambdas that refer to the fragment.
    btnGoNpsView.setOnClickListener(null);
    btnGoNpsView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
