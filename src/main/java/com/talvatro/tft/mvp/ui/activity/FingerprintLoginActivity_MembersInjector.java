/*
 * Gives FingerprintLoginActivity its FingerprintLoginActivityPresenter. The Provider given at
 * construction is kept in a final field, and injectMembers passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvatro.tft.mvp.presenter.FingerprintLoginActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FingerprintLoginActivity_MembersInjector implements MembersInjector<FingerprintLoginActivity> {
  private final Provider<FingerprintLoginActivityPresenter> mPresenterProvider;

  public FingerprintLoginActivity_MembersInjector(
      Provider<FingerprintLoginActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers can treat the result as a
   * plain MembersInjector.
   */
  public static MembersInjector<FingerprintLoginActivity> create(
      Provider<FingerprintLoginActivityPresenter> mPresenterProvider) {
    return new FingerprintLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FingerprintLoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
