/*
 * Connects NewLoginActivity to its layout. The constructor finds each annotated view in the source
 * view, casts it to the field's type and assigns it. It also puts a debouncing listener that
 * forwards to onViewClicked on six views. unbind undoes all of this and may run once. Any missing
 * id or wrong view type makes construction throw, so the content view must already be set.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;

public class NewLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null to mark the bindings as cleared.
   */
  private NewLoginActivity target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener, including views that
   * have no field on the activity.
   */
  private View view7f0900e5;

  private View view7f0904bd;

  private View view7f0904e9;

  private View view7f090d10;

  private View view7f090ea4;

  private View view7f0910d2;

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity activity) {
    // Using the decor view as the source lets it find ids anywhere in the window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
    this.target = target;
    target.mEtPhoneNewLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_new_login, "field 'mEtPhoneNewLogin'", PwdEditText.class);
    target.mEtPwdNewLogin = Utils.findRequiredViewAsType(source, R.id.et_pwd_new_login, "field 'mEtPwdNewLogin'", PwdEditText.class);
    // The quoted description appears in the exception message if the view is missing or has the
    // wrong type.
    View view = Utils.findRequiredView(source, R.id.bt_login_new_login, "field 'mBtLoginNewLogin' and method 'onViewClicked'");
    target.mBtLoginNewLogin = Utils.castView(view, R.id.bt_login_new_login, "field 'mBtLoginNewLogin'", Button.class);
    this.view7f0900e5 = view;
    // The debouncing listener drops further clicks until the main thread has re-enabled it after
    // the first one. A quick double tap on login therefore sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip_new_login, "field 'mTvTip'", TextView.class);
    target.mDividerAccount = Utils.findRequiredView(source, R.id.view_divider_account, "field 'mDividerAccount'");
    target.mDividerPwd = Utils.findRequiredView(source, R.id.view_divider_pwd, "field 'mDividerPwd'");
    target.viewDividerCaptcha = Utils.findRequiredView(source, R.id.view_divider_captcha, "field 'viewDividerCaptcha'");
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", PwdEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_captcha, "field 'ivCaptcha' and method 'onViewClicked'");
    target.ivCaptcha = Utils.castView(view, R.id.iv_captcha, "field 'ivCaptcha'", ImageView.class);
    this.view7f0904bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
    target.llCaptcha = Utils.findRequiredViewAsType(source, R.id.ll_captcha, "field 'llCaptcha'", RelativeLayout.class);
    target.mTvTermsTips = Utils.findRequiredViewAsType(source, R.id.tv_terms_tips, "field 'mTvTermsTips'", TextView.class);
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    // These views have no activity field. They are only looked up, wired to onViewClicked and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'onViewClicked'");
    this.view7f090d10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    view = Utils.findRequiredView(source, R.id.iv_delete_new_login, "method 'onViewClicked'");
    this.view7f0904e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd_new_login, "method 'onViewClicked'");
    this.view7f090ea4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    view = Utils.findRequiredView(source, R.id.tv_vc_login_new_login, "method 'onViewClicked'");
    this.view7f0910d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
  }

  @CallSuper
  public void unbind() {
    NewLoginActivity newLoginActivity = this.target;
    if (newLoginActivity != null) {
      this.target = null;
      // Nulling the fields makes any later use of a view on the activity fail instead of touching
      // a detached layout.
      newLoginActivity.mEtPhoneNewLogin = null;
      newLoginActivity.mEtPwdNewLogin = null;
      newLoginActivity.mBtLoginNewLogin = null;
      newLoginActivity.mTvTip = null;
      newLoginActivity.mDividerAccount = null;
      newLoginActivity.mDividerPwd = null;
      newLoginActivity.viewDividerCaptcha = null;
      newLoginActivity.etCaptcha = null;
      newLoginActivity.ivCaptcha = null;
      newLoginActivity.llCaptcha = null;
      newLoginActivity.mTvTermsTips = null;
      newLoginActivity.cbProtocol = null;
      // Removing each listener drops the view's reference to the activity.
      this.view7f0900e5.setOnClickListener(null);
      this.view7f0900e5 = null;
      this.view7f0904bd.setOnClickListener(null);
      this.view7f0904bd = null;
      this.view7f090d10.setOnClickListener(null);
      this.view7f090d10 = null;
      this.view7f0904e9.setOnClickListener(null);
      this.view7f0904e9 = null;
      this.view7f090ea4.setOnClickListener(null);
      this.view7f090ea4 = null;
      this.view7f0910d2.setOnClickListener(null);
      this.view7f0910d2 = null;
      return;
    } 
    // A second unbind lands here because target is already null.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
