/*
 * Looks up the registration screen's views by id into the activity's fields and sends clicks on
 * the get-code button and the delete icon to the activity's onViewClicked, which switches on the
 * view id. Every lookup is required, so a layout missing one of these ids fails in the
 * constructor. Both clickable views are kept here so unbind can remove their listeners. unbind
 * clears the activity fields and throws if called a second time.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;

public class NewRegisterActivity_ViewBinding implements Unbinder {
  private NewRegisterActivity target;

  /**
   * Held only so unbind can detach the listener, as is ivDeleteNewRegisterView.
   */
  private View btGetCodeNewRegisterView;

  private View ivDeleteNewRegisterView;

  @UiThread
  public NewRegisterActivity_ViewBinding(NewRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRegisterActivity_ViewBinding(final NewRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhoneNewRegister = Utils.findRequiredViewAsType(source, R.id.et_phone_new_register, "field 'mEtPhoneNewRegister'", PwdEditText.class);
    // The description names both the field and the method, so a failure message points at both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.bt_get_code_new_register, "field 'mBtGetCodeNewRegister' and method 'onViewClicked'");
    target.mBtGetCodeNewRegister = Utils.castView(view, R.id.bt_get_code_new_register, "field 'mBtGetCodeNewRegister'", TextView.class);
    btGetCodeNewRegisterView = view;
    // Clicks pass through a debounce that ignores a repeat until the main thread re-enables
    // clicks, then reach onViewClicked with this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCbProtocolNewRegister = Utils.findRequiredViewAsType(source, R.id.cb_protocol_new_register, "field 'mCbProtocolNewRegister'", CheckBox.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip_new_register, "field 'mTvTip'", TextView.class);
    target.mTvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol_new_register, "field 'mTvProtocol'", TextView.class);
    target.mLlAgreeProtocol = Utils.findRequiredViewAsType(source, R.id.ll_agree_protocol, "field 'mLlAgreeProtocol'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_new_register, "method 'onViewClicked'");
    ivDeleteNewRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneNewRegister = null;
    target.mBtGetCodeNewRegister = null;
    target.mCbProtocolNewRegister = null;
    target.mTvTip = null;
    target.mTvProtocol = null;
    target.mLlAgreeProtocol = null;

    // Removing the listeners drops the references the views hold to the activity.
    btGetCodeNewRegisterView.setOnClickListener(null);
    btGetCodeNewRegisterView = null;
    ivDeleteNewRegisterView.setOnClickListener(null);
    ivDeleteNewRegisterView = null;
  }
}
