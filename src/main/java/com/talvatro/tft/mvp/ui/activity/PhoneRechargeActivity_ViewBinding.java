/*
 * Binds PhoneRechargeActivity's four view fields and its address-book click to views found under
 * one root view, and unbind releases them again. The one-argument constructor uses the window's
 * decor view as that root. unbind may be called only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class PhoneRechargeActivity_ViewBinding implements Unbinder {
  private PhoneRechargeActivity target;
  
  private View ivChooseAddressBookView;
  
  @UiThread
  public PhoneRechargeActivity_ViewBinding(PhoneRechargeActivity activity) {
    // The decor view holds the whole window, so each id is searched across the full layout.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public PhoneRechargeActivity_ViewBinding(final PhoneRechargeActivity target, View source) {
    this.target = target;
    // Each lookup is required: a missing id or a view of another type fails here with an exception
    // naming the field.
    target.mRvPhoneRecharge = Utils.findRequiredViewAsType(source, R.id.rv_phone_recharge, "field 'mRvPhoneRecharge'", RecyclerView.class);
    target.mEtPhoneRecharge = Utils.findRequiredViewAsType(source, R.id.et_phone_recharge, "field 'mEtPhoneRecharge'", EditText.class);
    target.mTvPhoneErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip_phone, "field 'mTvPhoneErrorTip'", TextView.class);
    target.mTvQcellcore = Utils.findRequiredViewAsType(source, R.id.tv_qcellcore, "field 'mTvQcellcore'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.iv_choose_address_book, "method 'onClick'");
    this.ivChooseAddressBookView = view;
    // The debouncing listener drops taps that follow too quickly and forwards the rest to the
    // activity's onClick, which checks the id itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
  }
  
  @CallSuper
  public void unbind() {
    PhoneRechargeActivity phoneRechargeActivity = this.target;
    // The first call clears target, the fields and the click listener; a second call finds target
    // null and throws.
    if (phoneRechargeActivity != null) {
      this.target = null;
      phoneRechargeActivity.mRvPhoneRecharge = null;
      phoneRechargeActivity.mEtPhoneRecharge = null;
      phoneRechargeActivity.mTvPhoneErrorTip = null;
      phoneRechargeActivity.mTvQcellcore = null;
      // Removing the listener stops the view from referring back to the activity.
      this.ivChooseAddressBookView.setOnClickListener(null);
      this.ivChooseAddressBookView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
