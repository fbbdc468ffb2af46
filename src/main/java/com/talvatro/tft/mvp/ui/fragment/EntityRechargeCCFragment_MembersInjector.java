/*
 * Supplies EntityRechargeCCFragment's presenter through a Dagger provider. injectMembers rejects a
 * null fragment, then assigns the provider's result to mPresenter.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.EntityRechargeCCPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class EntityRechargeCCFragment_MembersInjector implements MembersInjector<EntityRechargeCCFragment> {
  private final Provider<EntityRechargeCCPresenter> mPresenterProvider;

  public EntityRechargeCCFragment_MembersInjector(
      Provider<EntityRechargeCCPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EntityRechargeCCFragment> create(
      Provider<EntityRechargeCCPresenter> mPresenterProvider) {
    return new EntityRechargeCCFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EntityRechargeCCFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each call asks the provider again, so whether the fragment gets a shared presenter depends
    // on how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }
}
