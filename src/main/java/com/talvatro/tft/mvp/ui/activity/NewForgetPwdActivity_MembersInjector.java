package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.NewForgetPwdPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter into the activity's mPresenter field through the base-class injector.
 */
public final class NewForgetPwdActivity_MembersInjector implements MembersInjector<NewForgetPwdActivity> {
  private final Provider<NewForgetPwdPresenter> mPresenterProvider;

  public NewForgetPwdActivity_MembersInjector(Provider<NewForgetPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewForgetPwdActivity> create(
      Provider<NewForgetPwdPresenter> mPresenterProvider) {
    return new NewForgetPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewForgetPwdActivity instance) {
    // get() runs once per injection. Whether it returns a new presenter depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
