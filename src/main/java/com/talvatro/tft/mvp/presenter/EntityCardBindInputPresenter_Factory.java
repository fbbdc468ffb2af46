/*
 * Creates EntityCardBindInputPresenter for Dagger in two steps: get() builds the presenter from
 * the model and view providers, then passes it to the members injector, which sets the @Inject
 * fields. Each get() call builds a new presenter, and the factory keeps no instance of its own.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.EntityCardBindInputContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EntityCardBindInputPresenter_Factory implements Factory<EntityCardBindInputPresenter> {
  /**
   * Fills the presenter's field-injected members once the constructor has produced an instance.
   */
  private final MembersInjector<EntityCardBindInputPresenter> entityCardBindInputPresenterMembersInjector;

  private final Provider<EntityCardBindInputContract.Model> modelProvider;

  private final Provider<EntityCardBindInputContract.View> rootViewProvider;

  public EntityCardBindInputPresenter_Factory(
      MembersInjector<EntityCardBindInputPresenter> entityCardBindInputPresenterMembersInjector,
      Provider<EntityCardBindInputContract.Model> modelProvider,
      Provider<EntityCardBindInputContract.View> rootViewProvider) {
    this.entityCardBindInputPresenterMembersInjector = entityCardBindInputPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EntityCardBindInputPresenter get() {
    // Constructor injection must come first, because field injection needs an existing object.
    // injectMembers returns that same presenter with its fields now set.
    return MembersInjectors.injectMembers(
        entityCardBindInputPresenterMembersInjector,
        new EntityCardBindInputPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor with these three providers.
   */
  public static Factory<EntityCardBindInputPresenter> create(
      MembersInjector<EntityCardBindInputPresenter> entityCardBindInputPresenterMembersInjector,
      Provider<EntityCardBindInputContract.Model> modelProvider,
      Provider<EntityCardBindInputContract.View> rootViewProvider) {
    return new EntityCardBindInputPresenter_Factory(
        entityCardBindInputPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
