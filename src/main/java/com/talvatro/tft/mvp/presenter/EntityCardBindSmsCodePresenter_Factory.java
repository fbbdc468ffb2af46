/*
 * Builds EntityCardBindSmsCodePresenter for Dagger. get() takes a model and a view from their
 * providers, constructs the presenter, and then passes it through the members injector so its
 * @Inject fields are set. Each call returns a freshly built presenter, and this factory keeps no
 * instance of its own.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.EntityCardBindSmsCodeContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EntityCardBindSmsCodePresenter_Factory implements Factory<EntityCardBindSmsCodePresenter> {
  /**
   * Runs field injection on each newly built presenter.
   */
  private final MembersInjector<EntityCardBindSmsCodePresenter> entityCardBindSmsCodePresenterMembersInjector;

  private final Provider<EntityCardBindSmsCodeContract.Model> modelProvider;

  private final Provider<EntityCardBindSmsCodeContract.View> rootViewProvider;

  public EntityCardBindSmsCodePresenter_Factory(
      MembersInjector<EntityCardBindSmsCodePresenter>
          entityCardBindSmsCodePresenterMembersInjector,
      Provider<EntityCardBindSmsCodeContract.Model> modelProvider,
      Provider<EntityCardBindSmsCodeContract.View> rootViewProvider) {
    this.entityCardBindSmsCodePresenterMembersInjector =
        entityCardBindSmsCodePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EntityCardBindSmsCodePresenter get() {
    // The presenter must exist before its fields can be injected. injectMembers returns the same
    // object once its fields are set.
    return MembersInjectors.injectMembers(
        entityCardBindSmsCodePresenterMembersInjector,
        new EntityCardBindSmsCodePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static way to build the factory, equivalent to calling the constructor with these three
   * providers.
   */
  public static Factory<EntityCardBindSmsCodePresenter> create(
      MembersInjector<EntityCardBindSmsCodePresenter>
          entityCardBindSmsCodePresenterMembersInjector,
      Provider<EntityCardBindSmsCodeContract.Model> modelProvider,
      Provider<EntityCardBindSmsCodeContract.View> rootViewProvider) {
    return new EntityCardBindSmsCodePresenter_Factory(
        entityCardBindSmsCodePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
