/*
 * Binds the toolbar and the tip TextView of DigitCardNfcActivity by id and clears both on unbind.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;

public class DigitCardNfcActivity_ViewBinding implements Unbinder {
  private DigitCardNfcActivity target;

  @UiThread
  public DigitCardNfcActivity_ViewBinding(DigitCardNfcActivity target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DigitCardNfcActivity_ViewBinding(DigitCardNfcActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // message names the field.
    target.mCommonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mCommonToolbar'", CommonToolbar.class);
    target.tvNfcTip = Utils.findRequiredViewAsType(source, R.id.tv_digit_card_nfc_tip, "field 'tvNfcTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigitCardNfcActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonToolbar = null;
    target.tvNfcTip = null;
  }
}
