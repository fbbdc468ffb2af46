/*
 * Connects the security settings layout to SettingSecurityActivity. The constructor looks up each
 * view by id and stores the text and layout views into the activity's fields. It also attaches a
 * debounced click listener to eight rows, each forwarding the clicked view to onViewClicked.
 * unbind undoes this: it clears the target fields, removes every listener and drops its own view
 * references. The binding must be built once the layout is set, and unbind may run only once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

/**
 * Binds the password and security screen's views. Its eight rows all call onViewClicked.
 */
public class SettingSecurityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a second call.
   */
  private SettingSecurityActivity target;

  /**
   * Each of the eight clickable views is kept only so unbind can detach its listener later.
   */
  private View tvModPayPwdView;

  private View tvFaceSettingView;

  private View rlChangePhoneView;

  private View rlPwdSettingView;

  private View tvModLoginPwdView;

  private View rlSecurityCenterView;

  private View tvLoginDeviceManagerView;

  private View rlCertificationView;

  @UiThread
  public SettingSecurityActivity_ViewBinding(SettingSecurityActivity target) {
    // Uses the window's decor view as the root, so every id must be found somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingSecurityActivity_ViewBinding(final SettingSecurityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted string names the field in that error.
    target.tvPwdType = Utils.findRequiredViewAsType(source, R.id.tv_pwd_type, "field 'tvPwdType'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvCertified = Utils.findRequiredViewAsType(source, R.id.tv_certified, "field 'tvCertified'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // Rows that are both a field and a click target are found once as a plain View, then cast for
    // the field, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_mod_pay_pwd, "field 'tvModPayPwd' and method 'onViewClicked'");
    target.tvModPayPwd = Utils.castView(view, R.id.tv_mod_pay_pwd, "field 'tvModPayPwd'", TextView.class);
    tvModPayPwdView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the previous one
    // has been dispatched, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_face_setting, "field 'tvFaceSetting' and method 'onViewClicked'");
    target.tvFaceSetting = Utils.castView(view, R.id.tv_face_setting, "field 'tvFaceSetting'", TextView.class);
    tvFaceSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This row has no field on the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.rl_change_phone, "method 'onViewClicked'");
    rlChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pwd_setting, "method 'onViewClicked'");
    rlPwdSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mod_login_pwd, "field 'tvModLoginPwd' and method 'onViewClicked'");
    target.tvModLoginPwd = Utils.castView(view, R.id.tv_mod_login_pwd, "field 'tvModLoginPwd'", TextView.class);
    tvModLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_security_center, "method 'onViewClicked'");
    rlSecurityCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_device_manager, "method 'onViewClicked'");
    tvLoginDeviceManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_certification, "method 'onViewClicked'");
    rlCertificationView = view;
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
    SettingSecurityActivity target = this.target;
    // A second unbind fails loudly instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops referring to the activity; the local copy is used for the
    // rest of the method.
    this.target = null;

    target.tvPwdType = null;
    target.tvTel = null;
    target.tvRealName = null;
    target.tvCertified = null;
    target.llContent = null;
    target.tvFaceSetting = null;
    target.tvModPayPwd = null;
    target.tvModLoginPwd = null;

    // Removing each listener drops the anonymous class that captures the activity, so the views no
    // longer keep it reachable.
    tvModPayPwdView.setOnClickListener(null);
    tvModPayPwdView = null;
    tvFaceSettingView.setOnClickListener(null);
    tvFaceSettingView = null;
    rlChangePhoneView.setOnClickListener(null);
    rlChangePhoneView = null;
    rlPwdSettingView.setOnClickListener(null);
    rlPwdSettingView = null;
    tvModLoginPwdView.setOnClickListener(null);
    tvModLoginPwdView = null;
    rlSecurityCenterView.setOnClickListener(null);
    rlSecurityCenterView = null;
    tvLoginDeviceManagerView.setOnClickListener(null);
    tvLoginDeviceManagerView = null;
    rlCertificationView.setOnClickListener(null);
    rlCertificationView = null;
  }
}
