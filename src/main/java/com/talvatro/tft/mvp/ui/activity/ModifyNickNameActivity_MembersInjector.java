/*
 * Dagger members injector that fills the nickname screen's presenter field. It holds a provider of
 * the presenter; each injectMembers call takes one instance from it and passes it to the base
 * activity's injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.ModifyNickNamePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyNickNameActivity_MembersInjector implements MembersInjector<ModifyNickNameActivity> {
  private final Provider<ModifyNickNamePresenter> mPresenterProvider;

  public ModifyNickNameActivity_MembersInjector(
      Provider<ModifyNickNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyNickNameActivity> create(
      Provider<ModifyNickNamePresenter> mPresenterProvider) {
    return new ModifyNickNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyNickNameActivity instance) {
    // The provider is asked on every call, so whether a new presenter is built each time depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
