/*
 * Assigns the five view fields of PhoneNumberChangeActivity from its layout and nulls them again
 * on unbind. Each lookup throws if the id is absent or the view has the wrong type, so the layout
 * must contain all five. unbind may run once per binding.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;

public class PhoneNumberChangeActivity_ViewBinding implements Unbinder {
  private PhoneNumberChangeActivity target;

  @UiThread
  public PhoneNumberChangeActivity_ViewBinding(PhoneNumberChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneNumberChangeActivity_ViewBinding(PhoneNumberChangeActivity target, View source) {
    this.target = target;

    // Besides finding the view, findRequiredViewAsType casts it to the given class, and the error
    // message names the field it was meant for.
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.inputPhoneNumber = Utils.findRequiredViewAsType(source, R.id.input_phone_number, "field 'inputPhoneNumber'", PwdEditText.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", ImageView.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", TextView.class);
    target.getCaptcha = Utils.findRequiredViewAsType(source, R.id.get_captcha, "field 'getCaptcha'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled so that the clears below can
    // still reach the activity.
    PhoneNumberChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notice = null;
    target.inputPhoneNumber = null;
    target.clear = null;
    target.error = null;
    target.getCaptcha = null;
  }
}
