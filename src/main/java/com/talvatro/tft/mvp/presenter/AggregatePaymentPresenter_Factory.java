/*
 * Builds AggregatePaymentPresenter instances: get() takes a model and a view from their providers,
 * constructs the presenter, and then runs the members injector on it. The injected fields are
 * therefore set only after the constructor has finished, and are still unset inside it.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.AggregatePaymentContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

// 依赖注入创建 AggregatePaymentPresenter
public final class AggregatePaymentPresenter_Factory implements Factory<AggregatePaymentPresenter> {
  private final MembersInjector<AggregatePaymentPresenter> aggregatePaymentPresenterMembersInjector;

  private final Provider<AggregatePaymentContract.Model> modelProvider;

  private final Provider<AggregatePaymentContract.View> rootViewProvider;

  public AggregatePaymentPresenter_Factory(
      MembersInjector<AggregatePaymentPresenter> aggregatePaymentPresenterMembersInjector,
      Provider<AggregatePaymentContract.Model> modelProvider,
      Provider<AggregatePaymentContract.View> rootViewProvider) {
    this.aggregatePaymentPresenterMembersInjector = aggregatePaymentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Each call constructs a new presenter; MembersInjectors.injectMembers fills its fields and
   * returns that same instance.
   */
  @Override
  public AggregatePaymentPresenter get() {
    return MembersInjectors.injectMembers(
        aggregatePaymentPresenterMembersInjector,
        new AggregatePaymentPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Only wraps the three arguments; no provider is called until get() runs.
   */
  public static Factory<AggregatePaymentPresenter> create(
      MembersInjector<AggregatePaymentPresenter> aggregatePaymentPresenterMembersInjector,
      Provider<AggregatePaymentContract.Model> modelProvider,
      Provider<AggregatePaymentContract.View> rootViewProvider) {
    return new AggregatePaymentPresenter_Factory(
        aggregatePaymentPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
