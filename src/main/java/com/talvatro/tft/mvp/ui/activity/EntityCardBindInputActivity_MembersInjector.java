/*
 * Sets the manual input activity's mPresenter from the given provider when the Dagger component
 * calls injectMembers; this must happen before any click handler or presenter callback uses
 * mPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.EntityCardBindInputPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntityCardBindInputActivity_MembersInjector implements MembersInjector<EntityCardBindInputActivity> {
  private final Provider<EntityCardBindInputPresenter> mPresenterProvider;

  public EntityCardBindInputActivity_MembersInjector(
      Provider<EntityCardBindInputPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EntityCardBindInputActivity> create(
      Provider<EntityCardBindInputPresenter> mPresenterProvider) {
    return new EntityCardBindInputActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EntityCardBindInputActivity instance) {
    // Each call asks the provider again, so a repeated injection may yield a new presenter,
    // depending on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
