/*
 * Fills the four view fields of PhoneNumberChangeCheckActivity from its layout and nulls them on
 * unbind. A missing id or a view of the wrong type makes construction throw, and a second unbind
 * throws too.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.VeryfiedCodeEditText;

public class PhoneNumberChangeCheckActivity_ViewBinding implements Unbinder {
  private PhoneNumberChangeCheckActivity target;

  @UiThread
  public PhoneNumberChangeCheckActivity_ViewBinding(PhoneNumberChangeCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneNumberChangeCheckActivity_ViewBinding(PhoneNumberChangeCheckActivity target, View source) {
    this.target = target;

    // Each lookup casts the found view to the given class and names the field in its error
    // message.
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'inputCode'", VeryfiedCodeEditText.class);
    target.resend = Utils.findRequiredViewAsType(source, R.id.resend, "field 'resend'", TextView.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so that the fields can still be nulled after the binding's
    // own reference is cleared.
    PhoneNumberChangeCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notice = null;
    target.inputCode = null;
    target.resend = null;
    target.error = null;
  }
}
