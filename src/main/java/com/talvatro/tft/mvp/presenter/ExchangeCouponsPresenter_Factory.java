/*
 * Creates ExchangeCouponsPresenter instances for Dagger. get constructs a new presenter from the
 * model and view providers and then applies the members injector, which fills the four
 * field-injected dependencies. Each get call produces a separate instance and calls each provider
 * once.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ExchangeCouponsContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExchangeCouponsPresenter_Factory implements Factory<ExchangeCouponsPresenter> {
  private final MembersInjector<ExchangeCouponsPresenter> exchangeCouponsPresenterMembersInjector;

  private final Provider<ExchangeCouponsContract.Model> modelProvider;

  private final Provider<ExchangeCouponsContract.View> rootViewProvider;

  public ExchangeCouponsPresenter_Factory(
      MembersInjector<ExchangeCouponsPresenter> exchangeCouponsPresenterMembersInjector,
      Provider<ExchangeCouponsContract.Model> modelProvider,
      Provider<ExchangeCouponsContract.View> rootViewProvider) {
    this.exchangeCouponsPresenterMembersInjector = exchangeCouponsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ExchangeCouponsPresenter get() {
    // Field injection runs only after the constructor returns, so the presenter's constructor
    // cannot use the injected fields. The object returned is the one produced by
    // MembersInjectors.injectMembers.
    return
        MembersInjectors.injectMembers(
            exchangeCouponsPresenterMembersInjector,
            new ExchangeCouponsPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * A static helper that is the same as calling the constructor with these three arguments.
   */
  public static Factory<ExchangeCouponsPresenter> create(
      MembersInjector<ExchangeCouponsPresenter> exchangeCouponsPresenterMembersInjector,
      Provider<ExchangeCouponsContract.Model> modelProvider,
      Provider<ExchangeCouponsContract.View> rootViewProvider) {
    return new ExchangeCouponsPresenter_Factory(
        exchangeCouponsPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
