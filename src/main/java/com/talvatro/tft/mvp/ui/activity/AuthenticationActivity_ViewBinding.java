/*
 * Binds AuthenticationActivity's six view fields to the views with matching ids, and unbind clears
 * them again. The one-argument constructor searches the window's decor view.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.idNumber = Utils.findRequiredViewAsType(source, R.id.id_number, "field 'idNumber'", EditText.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", Button.class);
    target.ivClearName = Utils.findRequiredViewAsType(source, R.id.iv_clear_name, "field 'ivClearName'", ImageView.class);
    target.ivClearNumber = Utils.findRequiredViewAsType(source, R.id.iv_clear_number, "field 'ivClearNumber'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works only once: target is cleared before the fields, so a second call throws
    // IllegalStateException. Nulling the fields drops the view references held by the activity.
    AuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.idNumber = null;
    target.error = null;
    target.next = null;
    target.ivClearName = null;
    target.ivClearNumber = null;
  }
}
