/*
 * Dagger member injector for NfcCardIntroduceActivity: it holds two providers, and when it injects
 * an instance it fills the activity's presenter through the shared base-activity injector and sets
 * its userStateCheckHelper field directly.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.mvp.presenter.NfcCardIntroduceActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NfcCardIntroduceActivity_MembersInjector implements MembersInjector<NfcCardIntroduceActivity> {
  private final Provider<NfcCardIntroduceActivityPresenter> mPresenterProvider;

  private final Provider<UserStateCheckHelper> userStateCheckHelperProvider;

  public NfcCardIntroduceActivity_MembersInjector(
      Provider<NfcCardIntroduceActivityPresenter> mPresenterProvider,
      Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.userStateCheckHelperProvider = userStateCheckHelperProvider;
  }

  public static MembersInjector<NfcCardIntroduceActivity> create(
      Provider<NfcCardIntroduceActivityPresenter> mPresenterProvider,
      Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    return new NfcCardIntroduceActivity_MembersInjector(mPresenterProvider, userStateCheckHelperProvider);
  }

  /**
   * Takes a new value from each provider every time an activity is injected. The presenter is set
   * through BaseActivity_MembersInjector and the helper through the static method below.
   */
  @Override
  public void injectMembers(NfcCardIntroduceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectUserStateCheckHelper(instance, userStateCheckHelperProvider);
  }

  /**
   * Writes the provider's current value straight into the activity's field, so that field must be
   * visible from this package. Being public and static, it can also be called without an injector
   * instance.
   */
  public static void injectUserStateCheckHelper(NfcCardIntroduceActivity instance,
      Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    instance.userStateCheckHelper = userStateCheckHelperProvider.get();
  }
}
