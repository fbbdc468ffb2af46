/*
 * Gives a SetTpIdCardVerifyActivity its SetTpIdCardVerifyPresenter by taking one from the provider
 * on each injectMembers call. The presenter is set through TFTBaseActivity's presenter injection,
 * matching the base class this activity extends.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.SetTpIdCardVerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetTpIdCardVerifyActivity_MembersInjector implements MembersInjector<SetTpIdCardVerifyActivity> {
  private final Provider<SetTpIdCardVerifyPresenter> mPresenterProvider;

  public SetTpIdCardVerifyActivity_MembersInjector(
      Provider<SetTpIdCardVerifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetTpIdCardVerifyActivity> create(
      Provider<SetTpIdCardVerifyPresenter> mPresenterProvider) {
    return new SetTpIdCardVerifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetTpIdCardVerifyActivity instance) {
    // Runs from setupActivityComponent's inject(this), so mPresenter is set only after that.
    TFTBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
