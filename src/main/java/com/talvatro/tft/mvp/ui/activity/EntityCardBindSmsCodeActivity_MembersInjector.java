/*
 * Holds one presenter provider; create wraps it, and each injectMembers call writes a value from
 * it straight into the activity's mPresenter field.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.EntityCardBindSmsCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns mPresenter from the provider when setupActivityComponent calls inject.
 */
public final class EntityCardBindSmsCodeActivity_MembersInjector implements MembersInjector<EntityCardBindSmsCodeActivity> {
  private final Provider<EntityCardBindSmsCodePresenter> mPresenterProvider;

  public EntityCardBindSmsCodeActivity_MembersInjector(
      Provider<EntityCardBindSmsCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EntityCardBindSmsCodeActivity> create(
      Provider<EntityCardBindSmsCodePresenter> mPresenterProvider) {
    return new EntityCardBindSmsCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EntityCardBindSmsCodeActivity instance) {
    // get() runs on every injection; whether it returns a new presenter each time depends on the
    // provider's scope. A null instance fails here on the field write.
    instance.mPresenter = mPresenterProvider.get();
  }
}
