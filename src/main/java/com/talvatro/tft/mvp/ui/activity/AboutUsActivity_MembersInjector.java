/*
 * Injects AboutUsActivity's presenter through BaseActivity_MembersInjector, so the field that is
 * set is the one BaseActivity declares. The provider is stored by the constructor or by create,
 * and it is asked once per injectMembers call.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.AboutUsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the AboutUsPresenter on AboutUsActivity through the BaseActivity injector.
 */
public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<AboutUsPresenter> mPresenterProvider;

  public AboutUsActivity_MembersInjector(Provider<AboutUsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutUsActivity> create(
      Provider<AboutUsPresenter> mPresenterProvider) {
    return new AboutUsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    // A null activity fails here, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A presenter is taken from the provider right now and handed over, instead of the provider
    // itself.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
