/*
 * Connects the activity to its layout: the constructor looks up the two input fields, the confirm
 * container and the agreement checkbox by id, casts them, and assigns them to the activity's
 * fields. It also routes clicks on the protocol link through a debouncing listener to
 * onFastPayProtocolClick. unbind clears every one of these references and the listener, and it may
 * be called only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class ConfirmRealNameActivity_ViewBinding implements Unbinder {
  private ConfirmRealNameActivity target;

  private View view7f090e8a;

  @UiThread
  public ConfirmRealNameActivity_ViewBinding(ConfirmRealNameActivity target) {
    // The window's decor view is used as the root, so the lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmRealNameActivity_ViewBinding(final ConfirmRealNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has the wrong type; the
    // quoted field name is used in that error message.
    target.et_con_name = Utils.findRequiredViewAsType(source, R.id.et_con_name, "field 'et_con_name'", EditText.class);
    target.et_con_card = Utils.findRequiredViewAsType(source, R.id.et_con_card, "field 'et_con_card'", EditText.class);
    target.ll_confirm_real = Utils.findRequiredViewAsType(source, R.id.ll_confirm_real, "field 'll_confirm_real'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_fast_pay_protocol, "method 'onFastPayProtocolClick'");
    view7f090e8a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFastPayProtocolClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmRealNameActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_con_name = null;
    target.et_con_card = null;
    target.ll_confirm_real = null;
    target.checkBox = null;

    // Removing the listener stops it from holding the activity after the bindings are cleared.
    view7f090e8a.setOnClickListener(null);
    view7f090e8a = null;
  }
}
