/*
 * Connects SettingActivity's views to its code. The exit row is stored in the activity's
 * tvSettingExit field. Every one of the eleven clickable rows gets a click listener that forwards
 * to onViewClicked, where the view id picks the action. Each view is kept in a field here so
 * unbind can detach its listener. unbind may run only once, and clears the activity field and
 * every listener.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; this is how a repeated unbind is detected.
   */
  private SettingActivity target;

  /**
   * The views are held only so unbind can remove their listeners later.
   */
  private View tvSettingExitView;

  private View tvFaqView;

  private View safeSettingView;

  private View tvSwitchVersionView;

  private View tvChecklistPersonalInfoCollectView;

  private View tvChecklistThirdPartSharedInfoView;

  private View personalSettingView;

  private View tvPersonalInformationPermissionsView;

  private View tvAboutView;

  private View tvGeneralSettingView;

  private View pushSettingView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is searched, so the activity's layout must already be inflated or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The exit row is looked up once and used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_setting_exit, "field 'tvSettingExit' and method 'onViewClicked'");
    // The cast fails if the view under tv_setting_exit isn't a TextView, so the layout must keep
    // that type.
    target.tvSettingExit = Utils.castView(view, R.id.tv_setting_exit, "field 'tvSettingExit'", TextView.class);
    tvSettingExitView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap can't open two dialogs
    // or routes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, each row is bound only for clicks, with no activity field, and every listener
    // forwards to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_faq, "method 'onViewClicked'");
    tvFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_setting, "method 'onViewClicked'");
    safeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_version, "method 'onViewClicked'");
    tvSwitchVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checklist_personal_info_collect, "method 'onViewClicked'");
    tvChecklistPersonalInfoCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checklist_third_part_shared_info, "method 'onViewClicked'");
    tvChecklistThirdPartSharedInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The personal-settings row reaches code that re-reads the cached user before navigating.
    view = Utils.findRequiredView(source, R.id.personal_setting, "method 'onViewClicked'");
    personalSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_information_permissions, "method 'onViewClicked'");
    tvPersonalInformationPermissionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_setting, "method 'onViewClicked'");
    tvGeneralSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every id looked up here must also be listed in the activity's @OnClick, or onViewClicked
    // gets a view it doesn't handle and does nothing.
    view = Utils.findRequiredView(source, R.id.push_setting, "method 'onViewClicked'");
    pushSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws rather than dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field stops the activity from referencing the exit view after unbinding.
    target.tvSettingExit = null;

    // Removing each listener drops the anonymous class that captures target, so no view keeps the
    // activity alive.
    tvSettingExitView.setOnClickListener(null);
    tvSettingExitView = null;
    tvFaqView.setOnClickListener(null);
    tvFaqView = null;
    safeSettingView.setOnClickListener(null);
    safeSettingView = null;
    tvSwitchVersionView.setOnClickListener(null);
    tvSwitchVersionView = null;
    tvChecklistPersonalInfoCollectView.setOnClickListener(null);
    tvChecklistPersonalInfoCollectView = null;
    tvChecklistThirdPartSharedInfoView.setOnClickListener(null);
    tvChecklistThirdPartSharedInfoView = null;
    personalSettingView.setOnClickListener(null);
    personalSettingView = null;
    tvPersonalInformationPermissionsView.setOnClickListener(null);
    tvPersonalInformationPermissionsView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvGeneralSettingView.setOnClickListener(null);
    tvGeneralSettingView = null;
    pushSettingView.setOnClickListener(null);
    pushSettingView = null;
  }
}
