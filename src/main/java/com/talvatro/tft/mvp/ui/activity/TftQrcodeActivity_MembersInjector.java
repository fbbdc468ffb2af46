/*
 * Supplies TftQrcodeActivity with its presenter. Each injectMembers call fetches a presenter from
 * the provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which is the arms
 * base activity injector rather than the BaseAppActivity one.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.TftQrcodePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("UnknownNullness")
public final class TftQrcodeActivity_MembersInjector implements MembersInjector<TftQrcodeActivity> {
  private final Provider<TftQrcodePresenter> mPresenterProvider;

  public TftQrcodeActivity_MembersInjector(Provider<TftQrcodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TftQrcodeActivity> create(
      Provider<TftQrcodePresenter> mPresenterProvider) {
    return new TftQrcodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TftQrcodeActivity instance) {
    // The provider is asked again on every injection call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
