/*
 * Produces ConfirmRealNamePresenter instances in two stages. The presenter is constructed with the
 * model and view from their providers, and the members injector then sets its injected service
 * fields. Each get() call yields a separate presenter, so its activity-scoped reuse and its stored
 * auth name and card depend on how the holder of this factory caches it.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ConfirmRealNameContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfirmRealNamePresenter_Factory implements Factory<ConfirmRealNamePresenter> {
  private final MembersInjector<ConfirmRealNamePresenter> confirmRealNamePresenterMembersInjector;

  private final Provider<ConfirmRealNameContract.Model> modelProvider;

  private final Provider<ConfirmRealNameContract.View> rootViewProvider;

  /**
   * The factory only keeps references. Nothing is resolved until get() asks the providers.
   */
  public ConfirmRealNamePresenter_Factory(
      MembersInjector<ConfirmRealNamePresenter> confirmRealNamePresenterMembersInjector,
      Provider<ConfirmRealNameContract.Model> modelProvider,
      Provider<ConfirmRealNameContract.View> rootViewProvider) {
    this.confirmRealNamePresenterMembersInjector = confirmRealNamePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ConfirmRealNamePresenter get() {
    // Construction precedes field injection because the injector writes into an existing object.
    // injectMembers returns that same instance with its services set.
    return MembersInjectors.injectMembers(
        confirmRealNamePresenterMembersInjector,
        new ConfirmRealNamePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<ConfirmRealNamePresenter> create(
      MembersInjector<ConfirmRealNamePresenter> confirmRealNamePresenterMembersInjector,
      Provider<ConfirmRealNameContract.Model> modelProvider,
      Provider<ConfirmRealNameContract.View> rootViewProvider) {
    return new ConfirmRealNamePresenter_Factory(
        confirmRealNamePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
