/*
 * Builds PayCostPresenter instances. get() takes a model and a view from their providers,
 * constructs the presenter with them, and then hands the new object to the members injector so its
 * four @Inject fields are filled in. The constructor therefore runs before those fields are set,
 * and each get() call creates a fresh presenter.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.PayCostContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayCostPresenter_Factory implements Factory<PayCostPresenter> {
  private final MembersInjector<PayCostPresenter> payCostPresenterMembersInjector;

  private final Provider<PayCostContract.Model> modelProvider;

  private final Provider<PayCostContract.View> rootViewProvider;

  public PayCostPresenter_Factory(
      MembersInjector<PayCostPresenter> payCostPresenterMembersInjector,
      Provider<PayCostContract.Model> modelProvider,
      Provider<PayCostContract.View> rootViewProvider) {
    this.payCostPresenterMembersInjector = payCostPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PayCostPresenter get() {
    return MembersInjectors.injectMembers(
        payCostPresenterMembersInjector,
        new PayCostPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static factory method with the same effect as calling the constructor with these three
   * arguments.
   */
  public static Factory<PayCostPresenter> create(
      MembersInjector<PayCostPresenter> payCostPresenterMembersInjector,
      Provider<PayCostContract.Model> modelProvider,
      Provider<PayCostContract.View> rootViewProvider) {
    return new PayCostPresenter_Factory(
        payCostPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
