/*
 * Injects a DcepSignActivity by taking a presenter from the provider and setting it through the
 * base activity's injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.DcepSignPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DcepSignActivity_MembersInjector implements MembersInjector<DcepSignActivity> {
  private final Provider<DcepSignPresenter> mPresenterProvider;

  public DcepSignActivity_MembersInjector(Provider<DcepSignPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DcepSignActivity> create(
      Provider<DcepSignPresenter> mPresenterProvider) {
    return new DcepSignActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DcepSignActivity instance) {
    // Calls get() on each injection, so the provider's scope decides whether activities share a
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
