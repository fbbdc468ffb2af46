/*
 * Builds ConfirmRechargeInfoPresenter instances for dependency injection: get() first constructs
 * the presenter from a model and a view taken from their providers, then runs it through the
 * members injector so its injected fields are filled before it is returned. The static create
 * method only wraps the constructor. The injector and both providers sit in final fields, so one
 * factory keeps them for its whole life.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ConfirmRechargeInfoContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfirmRechargeInfoPresenter_Factory implements Factory<ConfirmRechargeInfoPresenter> {
  private final MembersInjector<ConfirmRechargeInfoPresenter> confirmRechargeInfoPresenterMembersInjector;

  private final Provider<ConfirmRechargeInfoContract.Model> modelProvider;

  private final Provider<ConfirmRechargeInfoContract.View> rootViewProvider;

  public ConfirmRechargeInfoPresenter_Factory(
      MembersInjector<ConfirmRechargeInfoPresenter> confirmRechargeInfoPresenterMembersInjector,
      Provider<ConfirmRechargeInfoContract.Model> modelProvider,
      Provider<ConfirmRechargeInfoContract.View> rootViewProvider) {
    this.confirmRechargeInfoPresenterMembersInjector = confirmRechargeInfoPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ConfirmRechargeInfoPresenter get() {
    // Each call asks both providers again and builds a new presenter. Constructor arguments are
    // fetched before any field injection, so the presenter's constructor runs while those fields
    // are still unset.
    return MembersInjectors.injectMembers(
        confirmRechargeInfoPresenterMembersInjector,
        new ConfirmRechargeInfoPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<ConfirmRechargeInfoPresenter> create(
      MembersInjector<ConfirmRechargeInfoPresenter> confirmRechargeInfoPresenterMembersInjector,
      Provider<ConfirmRechargeInfoContract.Model> modelProvider,
      Provider<ConfirmRechargeInfoContract.View> rootViewProvider) {
    return new ConfirmRechargeInfoPresenter_Factory(
        confirmRechargeInfoPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
