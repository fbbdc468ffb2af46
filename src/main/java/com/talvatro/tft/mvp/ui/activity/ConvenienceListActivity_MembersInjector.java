/*
 * Gives ConvenienceListActivity its presenter through Dagger. The component builds this injector
 * with a presenter Provider, and injectMembers takes one instance and passes it to BaseActivity's
 * field injector. Each injectMembers call asks the Provider again, so the Provider's scope decides
 * whether instances are shared.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.ConvenienceListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConvenienceListActivity_MembersInjector implements MembersInjector<ConvenienceListActivity> {
  private final Provider<ConvenienceListPresenter> mPresenterProvider;

  public ConvenienceListActivity_MembersInjector(
      Provider<ConvenienceListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConvenienceListActivity> create(
      Provider<ConvenienceListPresenter> mPresenterProvider) {
    return new ConvenienceListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConvenienceListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
