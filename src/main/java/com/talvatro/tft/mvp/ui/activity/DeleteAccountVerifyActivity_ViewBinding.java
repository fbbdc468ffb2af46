/*
 * Binds the delete-account verification views into DeleteAccountVerifyActivity's fields and sends
 * clicks on the get-code and submit buttons to its onClick method. unbind undoes both. The
 * constructor looks up each view by id under a root view and throws if a required view is missing
 * or has the wrong type. unbind works once: it clears target first, so a second call fails with
 * IllegalStateException.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class DeleteAccountVerifyActivity_ViewBinding implements Unbinder {
  private DeleteAccountVerifyActivity target;

  private View btnGetVerifyCodeView;

  private View btnSubmitView;

  @UiThread
  public DeleteAccountVerifyActivity_ViewBinding(DeleteAccountVerifyActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // inflated or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteAccountVerifyActivity_ViewBinding(final DeleteAccountVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    // One lookup serves both the field and the click listener, which is why the description names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.btn_get_verify_code, "field 'btnSendVerifyCode' and method 'onClick'");
    target.btnSendVerifyCode = Utils.castView(view, R.id.btn_get_verify_code, "field 'btnSendVerifyCode'", TextView.class);
    // Held here as well as in the target field because unbind nulls the field and still needs the
    // view afterwards to detach its listener.
    btnGetVerifyCodeView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it, so
    // a fast double tap reaches onClick once. The tapped View is passed on so onClick can tell the
    // buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vgIdCardContent = Utils.findRequiredViewAsType(source, R.id.ll_idcard_content, "field 'vgIdCardContent'", ViewGroup.class);
    // The submit button has no field on the activity; btnSubmitView is the only reference kept to
    // it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteAccountVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etIdCard = null;
    target.etPhone = null;
    target.etVerifyCode = null;
    target.btnSendVerifyCode = null;
    target.vgIdCardContent = null;

    btnGetVerifyCodeView.setOnClickListener(null);
    btnGetVerifyCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
