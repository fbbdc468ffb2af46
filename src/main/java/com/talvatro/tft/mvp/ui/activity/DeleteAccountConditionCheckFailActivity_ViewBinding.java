/*
 * Binds the llReasons field of DeleteAccountConditionCheckFailActivity to the view with id
 * ll_reasons, and sets the field back to null on unbind.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class DeleteAccountConditionCheckFailActivity_ViewBinding implements Unbinder {
  private DeleteAccountConditionCheckFailActivity target;

  @UiThread
  public DeleteAccountConditionCheckFailActivity_ViewBinding(
      DeleteAccountConditionCheckFailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteAccountConditionCheckFailActivity_ViewBinding(
      DeleteAccountConditionCheckFailActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout has no view with this id or the view
    // is not a LinearLayoutCompat.
    target.llReasons = Utils.findRequiredViewAsType(source, R.id.ll_reasons, "field 'llReasons'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteAccountConditionCheckFailActivity target = this.target;
    // A second unbind call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReasons = null;
  }
}
