/*
 * Binds the confirmation screen's text views, next button, content layout and error layout to
 * their ids, and connects the next button's clicks to onViewClicked. unbind reverses both: it
 * nulls every bound field, removes the click listener and refuses a second call.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class ConfirmPaymentActivity_ViewBinding implements Unbinder {
  private ConfirmPaymentActivity target;

  /**
   * Kept only so unbind can detach the click listener; the target's btNext field is nulled
   * separately.
   */
  private View btNextView;

  @UiThread
  public ConfirmPaymentActivity_ViewBinding(ConfirmPaymentActivity target) {
    // Without a given root view, lookups run over the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmPaymentActivity_ViewBinding(ConfirmPaymentActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAvailableAmount = Utils.findRequiredViewAsType(source, R.id.tv_available_amount, "field 'tvAvailableAmount'", TextView.class);
    target.tvOweAmount = Utils.findRequiredViewAsType(source, R.id.tv_owe_amount, "field 'tvOweAmount'", TextView.class);
    // Looked up as a plain View first because it serves both the btNext field and the click
    // binding; castView then checks that it is a Button.
    View view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.Llcontent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'Llcontent'", LinearLayout.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
    target.tvDes1 = Utils.findRequiredViewAsType(source, R.id.tv_des1, "field 'tvDes1'", TextView.class);
    target.tvDes2 = Utils.findRequiredViewAsType(source, R.id.tv_des2, "field 'tvDes2'", TextView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmPaymentActivity target = this.target;
    // target is nulled before the fields, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnit = null;
    target.tvNumber = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvAvailableAmount = null;
    target.tvOweAmount = null;
    target.btNext = null;
    target.Llcontent = null;
    target.ivError = null;
    target.tvDes1 = null;
    target.tvDes2 = null;
    target.llError = null;

    // Detaching the listener stops later clicks from reaching a target whose fields are now null.
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
