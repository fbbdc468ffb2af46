/*
 * Dagger factory that builds a new version-check presenter from the model and view providers on
 * each get(), then fills its four injected fields through the members injector before returning
 * it.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.UpdateVersionContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UpdateVersionPresenter_Factory implements Factory<UpdateVersionPresenter> {
  private final MembersInjector<UpdateVersionPresenter> updateVersionPresenterMembersInjector;

  private final Provider<UpdateVersionContract.Model> modelProvider;

  private final Provider<UpdateVersionContract.View> rootViewProvider;

  public UpdateVersionPresenter_Factory(
      MembersInjector<UpdateVersionPresenter> updateVersionPresenterMembersInjector,
      Provider<UpdateVersionContract.Model> modelProvider,
      Provider<UpdateVersionContract.View> rootViewProvider) {
    this.updateVersionPresenterMembersInjector = updateVersionPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public UpdateVersionPresenter get() {
    // The presenter is constructed before injection, so its injected fields stay null until
    // injectMembers returns; onDestroy later sets them back to null.
    return MembersInjectors.injectMembers(
        updateVersionPresenterMembersInjector,
        new UpdateVersionPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static creator that forwards the injector and both providers unchanged.
   */
  public static Factory<UpdateVersionPresenter> create(
      MembersInjector<UpdateVersionPresenter> updateVersionPresenterMembersInjector,
      Provider<UpdateVersionContract.Model> modelProvider,
      Provider<UpdateVersionContract.View> rootViewProvider) {
    return new UpdateVersionPresenter_Factory(
        updateVersionPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
