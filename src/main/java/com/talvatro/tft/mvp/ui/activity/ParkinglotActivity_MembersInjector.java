/*
 * Gives ParkinglotActivity its presenter. The injector holds a provider, and each injectMembers
 * call takes one presenter from it and stores it through the base activity's presenter injector.
 * create is a static factory that does the same as the constructor.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.ParkinglotActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkinglotActivity_MembersInjector implements MembersInjector<ParkinglotActivity> {
  private final Provider<ParkinglotActivityPresenter> mPresenterProvider;

  public ParkinglotActivity_MembersInjector(Provider<ParkinglotActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ParkinglotActivity> create(Provider<ParkinglotActivityPresenter> mPresenterProvider) {
    return new ParkinglotActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ParkinglotActivity instance) {
    // A null target is rejected before the provider is asked, so no presenter is made for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call gets a new or a shared presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
