/*
 * Binds the card number field, key radio group and pay button of CardNumberRechargeCAFragment from
 * a root view and routes pay button clicks to goPay. unbind clears every field and the click
 * listener, so the fragment no longer holds those views.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.KeyRadioGroupV1;

public class CardNumberRechargeCAFragment_ViewBinding implements Unbinder {
  private CardNumberRechargeCAFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own field has been nulled.
   */
  private View btnGoPayView;

  @UiThread
  public CardNumberRechargeCAFragment_ViewBinding(final CardNumberRechargeCAFragment target,
      View source) {
    this.target = target;

    View view;
    target.mEtCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'mEtCardNumber'", EditText.class);
    target.mKrg = Utils.findRequiredViewAsType(source, R.id.krg, "field 'mKrg'", KeyRadioGroupV1.class);
    // Found once as a plain View and then cast, so the same view serves both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_go_pay, "field 'mBtnGoPay' and method 'goPay'");
    target.mBtnGoPay = Utils.castView(view, R.id.btn_go_pay, "field 'mBtnGoPay'", Button.class);
    btnGoPayView = view;
    // The debouncing listener drops rapid repeat taps before goPay is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardNumberRechargeCAFragment target = this.target;
    // A second unbind throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCardNumber = null;
    target.mKrg = null;
    target.mBtnGoPay = null;

    // Detaching the listener stops clicks from reaching a fragment that has been unbound.
    btnGoPayView.setOnClickListener(null);
    btnGoPayView = null;
  }
}
