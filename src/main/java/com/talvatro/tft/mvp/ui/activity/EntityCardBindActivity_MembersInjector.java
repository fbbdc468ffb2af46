/*
 * Fills the activity's mPresenter field from a provider when the Dagger component calls
 * injectMembers. Each call asks the provider again, so whether the presenter instance is shared
 * depends on the provider's scope.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.TftEntityCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntityCardBindActivity_MembersInjector implements MembersInjector<EntityCardBindActivity> {
  private final Provider<TftEntityCardPresenter> mPresenterProvider;

  public EntityCardBindActivity_MembersInjector(
      Provider<TftEntityCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EntityCardBindActivity> create(
      Provider<TftEntityCardPresenter> mPresenterProvider) {
    return new EntityCardBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EntityCardBindActivity instance) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
