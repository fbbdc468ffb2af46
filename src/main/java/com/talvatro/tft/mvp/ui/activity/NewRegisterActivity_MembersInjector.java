/*
 * Supplies NewRegisterActivity with its presenter: injectMembers asks the provider for a presenter
 * on each call and passes it to the base activity injector, which sets mPresenter. create is a
 * static factory equivalent to the constructor.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.NewRegisterPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRegisterActivity_MembersInjector implements MembersInjector<NewRegisterActivity> {
  private final Provider<NewRegisterPresenter> mPresenterProvider;

  public NewRegisterActivity_MembersInjector(Provider<NewRegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewRegisterActivity> create(
      Provider<NewRegisterPresenter> mPresenterProvider) {
    return new NewRegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewRegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
