/*
 * Looks up the login screen's views by id, stores them in the activity's fields, and routes clicks
 * on four views to the activity's single onViewClicked, which tells them apart by the view passed
 * in. The constructor must run after the activity's layout is set, because every lookup is
 * required and fails when an id is absent. The four clickable views are also kept in this object's
 * own fields so that unbind can detach their listeners later. unbind then clears everything and
 * may be called only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;

public class NewLoginByVCActivity_ViewBinding implements Unbinder {
  private NewLoginByVCActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other three View fields below serve the
   * same purpose.
   */
  private View btGetCodeNewVcLoginView;

  private View toolbarMoreView;

  private View ivDeleteNewLoginView;

  private View tvLoginByPwdNewVcLoginView;

  @UiThread
  public NewLoginByVCActivity_ViewBinding(NewLoginByVCActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLoginByVCActivity_ViewBinding(final NewLoginByVCActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhoneNewVcLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_new_vc_login, "field 'mEtPhoneNewVcLogin'", PwdEditText.class);
    target.mTvTipNewVcLogin = Utils.findRequiredViewAsType(source, R.id.tv_tip_new_vc_login, "field 'mTvTipNewVcLogin'", TextView.class);
    // One lookup serves both the field and the click binding, and castView then checks that the
    // same view is a TextView.
    view = Utils.findRequiredView(source, R.id.bt_get_code_new_vc_login, "field 'mBtGetCodeNewVcLogin' and method 'onViewClicked'");
    target.mBtGetCodeNewVcLogin = Utils.castView(view, R.id.bt_get_code_new_vc_login, "field 'mBtGetCodeNewVcLogin'", TextView.class);
    btGetCodeNewVcLoginView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its re-enable runs on the
    // main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTermsTips = Utils.findRequiredViewAsType(source, R.id.tv_terms_tips, "field 'mTvTermsTips'", TextView.class);
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'onViewClicked'");
    toolbarMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_new_login, "method 'onViewClicked'");
    ivDeleteNewLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_by_pwd_new_vc_login, "method 'onViewClicked'");
    tvLoginByPwdNewVcLoginView = view;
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
    NewLoginByVCActivity target = this.target;
    // Nulling target first makes a second unbind throw here instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneNewVcLogin = null;
    target.mTvTipNewVcLogin = null;
    target.mBtGetCodeNewVcLogin = null;
    target.mTvTermsTips = null;
    target.cbProtocol = null;

    btGetCodeNewVcLoginView.setOnClickListener(null);
    btGetCodeNewVcLoginView = null;
    toolbarMoreView.setOnClickListener(null);
    toolbarMoreView = null;
    ivDeleteNewLoginView.setOnClickListener(null);
    ivDeleteNewLoginView = null;
    tvLoginByPwdNewVcLoginView.setOnClickListener(null);
    tvLoginByPwdNewVcLoginView = null;
  }
}
