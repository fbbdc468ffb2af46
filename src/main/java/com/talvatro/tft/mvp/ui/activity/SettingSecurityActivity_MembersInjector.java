/*
 * Fills SettingSecurityActivity's injected fields from two providers. mPresenter is set through
 * the base activity's injector, and mUserStateCheckHelper is assigned directly.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.mvp.presenter.LoginPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingSecurityActivity_MembersInjector implements MembersInjector<SettingSecurityActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<UserStateCheckHelper> mUserStateCheckHelperProvider;

  public SettingSecurityActivity_MembersInjector(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<UserStateCheckHelper> mUserStateCheckHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserStateCheckHelperProvider = mUserStateCheckHelperProvider;
  }

  public static MembersInjector<SettingSecurityActivity> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<UserStateCheckHelper> mUserStateCheckHelperProvider) {
    return new SettingSecurityActivity_MembersInjector(mPresenterProvider, mUserStateCheckHelperProvider);
  }


  @Override
  public void injectMembers(SettingSecurityActivity instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls the providers again, so the values follow whatever scope the providers
    // were bound with.
    BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mUserStateCheckHelper = mUserStateCheckHelperProvider.get();
  }

  /**
   * Sets only the helper field, without touching the presenter.
   */
  public static void injectMUserStateCheckHelper(
      SettingSecurityActivity instance, Provider<UserStateCheckHelper> mUserStateCheckHelperProvider) {
    instance.mUserStateCheckHelper = mUserStateCheckHelperProvider.get();
  }
}
