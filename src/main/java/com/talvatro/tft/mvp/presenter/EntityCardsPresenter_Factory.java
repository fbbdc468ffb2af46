/*
 * Builds EntityCardsPresenter instances. get() takes a model and a root view from their providers
 * and calls the two-argument constructor. It then runs the members injector, which fills the
 * presenter's four injected fields. Each call to get() makes a new presenter, and create only
 * wraps its arguments in a new factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.EntityCardsContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EntityCardsPresenter_Factory implements Factory<EntityCardsPresenter> {
  private final MembersInjector<EntityCardsPresenter> entityCardsPresenterMembersInjector;

  private final Provider<EntityCardsContract.Model> modelProvider;

  private final Provider<EntityCardsContract.View> rootViewProvider;

  public EntityCardsPresenter_Factory(
      MembersInjector<EntityCardsPresenter> entityCardsPresenterMembersInjector,
      Provider<EntityCardsContract.Model> modelProvider,
      Provider<EntityCardsContract.View> rootViewProvider) {
    this.entityCardsPresenterMembersInjector = entityCardsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EntityCardsPresenter get() {
    // The injector must run after construction because the error handler, application, image
    // loader and app manager are fields, not constructor parameters.
    return MembersInjectors.injectMembers(
        entityCardsPresenterMembersInjector,
        new EntityCardsPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<EntityCardsPresenter> create(
      MembersInjector<EntityCardsPresenter> entityCardsPresenterMembersInjector,
      Provider<EntityCardsContract.Model> modelProvider,
      Provider<EntityCardsContract.View> rootViewProvider) {
    return new EntityCardsPresenter_Factory(
        entityCardsPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
