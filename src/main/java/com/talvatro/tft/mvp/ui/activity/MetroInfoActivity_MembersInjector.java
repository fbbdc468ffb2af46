/*
 * Supplies MetroInfoActivity with its presenter: each injection takes a value from the provider
 * and sets it through BaseActivity's injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.MetroInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MetroInfoActivity_MembersInjector
    implements MembersInjector<MetroInfoActivity> {
  private final Provider<MetroInfoPresenter> mPresenterProvider;

  public MetroInfoActivity_MembersInjector(Provider<MetroInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MetroInfoActivity> create(
      Provider<MetroInfoPresenter> mPresenterProvider) {
    return new MetroInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MetroInfoActivity instance) {
    // The activity declares no injected fields of its own, so only the presenter field from
    // BaseActivity is set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
