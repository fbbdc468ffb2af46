/*
 * Builds EntityCardBindRecordPresenter for Dagger. get() calls the constructor with a model and a
 * view taken from their providers, then runs the members injector on the new object to set its
 * @Inject fields. A new presenter is produced on every get() call, and nothing is cached here.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.EntityCardBindRecordContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EntityCardBindRecordPresenter_Factory implements Factory<EntityCardBindRecordPresenter> {
  /**
   * Sets the four public fields once the constructor has returned.
   */
  private final MembersInjector<EntityCardBindRecordPresenter> entityCardBindRecordPresenterMembersInjector;

  private final Provider<EntityCardBindRecordContract.Model> modelProvider;

  private final Provider<EntityCardBindRecordContract.View> rootViewProvider;

  public EntityCardBindRecordPresenter_Factory(
      MembersInjector<EntityCardBindRecordPresenter> entityCardBindRecordPresenterMembersInjector,
      Provider<EntityCardBindRecordContract.Model> modelProvider,
      Provider<EntityCardBindRecordContract.View> rootViewProvider) {
    this.entityCardBindRecordPresenterMembersInjector = entityCardBindRecordPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EntityCardBindRecordPresenter get() {
    // The order of the steps matters: the field injector can only work on an instance that already
    // exists. The value returned is that same presenter with its fields filled in.
    return MembersInjectors.injectMembers(
        entityCardBindRecordPresenterMembersInjector,
        new EntityCardBindRecordPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static helper that wraps the constructor with the same three arguments.
   */
  public static Factory<EntityCardBindRecordPresenter> create(
      MembersInjector<EntityCardBindRecordPresenter> entityCardBindRecordPresenterMembersInjector,
      Provider<EntityCardBindRecordContract.Model> modelProvider,
      Provider<EntityCardBindRecordContract.View> rootViewProvider) {
    return new EntityCardBindRecordPresenter_Factory(
        entityCardBindRecordPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
