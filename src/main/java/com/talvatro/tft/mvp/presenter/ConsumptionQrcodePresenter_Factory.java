/*
 * Builds ConsumptionQrcodePresenter instances for Dagger in two phases. get() first takes a model
 * and a view from their providers and passes them to the presenter's constructor. It then hands
 * the new object to the stored members injector, which fills the presenter's injected fields. The
 * static create method wires the three dependencies into a factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ConsumptionQrcodeContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConsumptionQrcodePresenter_Factory implements Factory<ConsumptionQrcodePresenter> {
  private final MembersInjector<ConsumptionQrcodePresenter> consumptionQrcodePresenterMembersInjector;

  private final Provider<ConsumptionQrcodeContract.Model> modelProvider;

  private final Provider<ConsumptionQrcodeContract.View> rootViewProvider;

  public ConsumptionQrcodePresenter_Factory(
      MembersInjector<ConsumptionQrcodePresenter> consumptionQrcodePresenterMembersInjector,
      Provider<ConsumptionQrcodeContract.Model> modelProvider,
      Provider<ConsumptionQrcodeContract.View> rootViewProvider) {
    this.consumptionQrcodePresenterMembersInjector = consumptionQrcodePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ConsumptionQrcodePresenter get() {
    // Each call creates a new presenter. Fields are filled only after the constructor returns, so
    // the constructor cannot rely on them, and injectMembers returns the same instance it was
    // given.
    return MembersInjectors.injectMembers(
        consumptionQrcodePresenterMembersInjector,
        new ConsumptionQrcodePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Same as calling the constructor, but returns the factory typed as the Factory interface.
   */
  public static Factory<ConsumptionQrcodePresenter> create(
      MembersInjector<ConsumptionQrcodePresenter> consumptionQrcodePresenterMembersInjector,
      Provider<ConsumptionQrcodeContract.Model> modelProvider,
      Provider<ConsumptionQrcodeContract.View> rootViewProvider) {
    return new ConsumptionQrcodePresenter_Factory(
        consumptionQrcodePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
