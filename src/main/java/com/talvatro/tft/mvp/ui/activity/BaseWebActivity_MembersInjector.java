/*
 * Injects BaseWebActivity's fields. injectMembers first sets the presenter through the base
 * activity's injector, then sets userStateCheckHelper. Both values come from Providers held since
 * construction, so each injection fetches them again.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.mvp.presenter.BaseWebPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseWebActivity_MembersInjector implements MembersInjector<BaseWebActivity> {
  private final Provider<BaseWebPresenter> mPresenterProvider;

  private final Provider<UserStateCheckHelper> userStateCheckHelperProvider;

  public BaseWebActivity_MembersInjector(Provider<BaseWebPresenter> mPresenterProvider,
      Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.userStateCheckHelperProvider = userStateCheckHelperProvider;
  }

  public static MembersInjector<BaseWebActivity> create(
      Provider<BaseWebPresenter> mPresenterProvider,
      Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    return new BaseWebActivity_MembersInjector(mPresenterProvider, userStateCheckHelperProvider);
  }

  @Override
  public void injectMembers(BaseWebActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Passes the provider itself, so get() is called at injection time.
    injectUserStateCheckHelper(instance, userStateCheckHelperProvider);
  }

  public static void injectUserStateCheckHelper(BaseWebActivity instance,
      Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    // get() runs on every injection, so the provider's scope decides whether instances are shared.
    instance.userStateCheckHelper = userStateCheckHelperProvider.get();
  }
}
