/*
 * Gives FingerSettingActivity its presenter. It keeps a Provider of FingerSettingPresenter, and
 * each injectMembers call hands the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvatro.tft.mvp.presenter.FingerSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FingerSettingActivity_MembersInjector implements MembersInjector<FingerSettingActivity> {
  private final Provider<FingerSettingPresenter> mPresenterProvider;

  public FingerSettingActivity_MembersInjector(
      Provider<FingerSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FingerSettingActivity> create(
      Provider<FingerSettingPresenter> mPresenterProvider) {
    // Static factory that does the same as the constructor and returns the result typed as a plain
    // MembersInjector.
    return new FingerSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FingerSettingActivity instance) {
    // The provider is passed on rather than called here, so obtaining the presenter is left to the
    // base injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
