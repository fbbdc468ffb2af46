/*
 * Wires six text views of the personal-info and permissions settings screen so that a tap on any
 * of them calls the activity's onViewClicked with the tapped view, and undoes that wiring on
 * unbind. The one-argument constructor searches under the window's decor view, while the
 * two-argument one accepts any root view. Each view is kept in a field only so that unbind can
 * remove its listener later. unbind may run once per binding, because a second call throws.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class PersonalInfoPermissionsSettingActivity_ViewBinding implements Unbinder {
  private PersonalInfoPermissionsSettingActivity target;

  private View authManagerView;

  private View systemPermissionsManagerView;

  private View adManagerView;

  private View personalInfoBrowseView;

  private View privacyPolicyView;

  private View userProtocolView;

  @UiThread
  public PersonalInfoPermissionsSettingActivity_ViewBinding(
      PersonalInfoPermissionsSettingActivity target) {
    // The decor view is used as the search root, so the activity's content view must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoPermissionsSettingActivity_ViewBinding(
      final PersonalInfoPermissionsSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view with this id exists under source, and the description
    // string names the handler in that error message.
    view = Utils.findRequiredView(source, R.id.tv_auth_manager, "method 'onViewClicked'");
    authManagerView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same handler, so the activity must tell the views apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_system_permissions_manager, "method 'onViewClicked'");
    systemPermissionsManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ad_manager, "method 'onViewClicked'");
    adManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_info_browse, "method 'onViewClicked'");
    personalInfoBrowseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onViewClicked'");
    userProtocolView = view;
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
    // target doubles as the bound flag: it is nulled first, so a repeated unbind fails here
    // instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class that captured the activity, so these views
    // no longer keep it reachable.
    authManagerView.setOnClickListener(null);
    authManagerView = null;
    systemPermissionsManagerView.setOnClickListener(null);
    systemPermissionsManagerView = null;
    adManagerView.setOnClickListener(null);
    adManagerView = null;
    personalInfoBrowseView.setOnClickListener(null);
    personalInfoBrowseView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
  }
}
