/*
 * Supplies ApplyCardRechargePresenter objects to Dagger. get() pulls a model and a view from their
 * providers, constructs the presenter, and passes it through the members injector so the four
 * public helpers are set before the caller receives it. The static create method just forwards its
 * three arguments to the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ApplyCardRechargeContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplyCardRechargePresenter_Factory implements Factory<ApplyCardRechargePresenter> {
  private final MembersInjector<ApplyCardRechargePresenter> applyCardRechargePresenterMembersInjector;

  private final Provider<ApplyCardRechargeContract.Model> modelProvider;

  private final Provider<ApplyCardRechargeContract.View> rootViewProvider;

  public ApplyCardRechargePresenter_Factory(
      MembersInjector<ApplyCardRechargePresenter> applyCardRechargePresenterMembersInjector,
      Provider<ApplyCardRechargeContract.Model> modelProvider,
      Provider<ApplyCardRechargeContract.View> rootViewProvider) {
    this.applyCardRechargePresenterMembersInjector = applyCardRechargePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  public static Factory<ApplyCardRechargePresenter> create(
      MembersInjector<ApplyCardRechargePresenter> injector,
      Provider<ApplyCardRechargeContract.Model> modelProvider,
      Provider<ApplyCardRechargeContract.View> rootViewProvider) {
    return new ApplyCardRechargePresenter_Factory(injector, modelProvider, rootViewProvider);
  }

  @Override
  public ApplyCardRechargePresenter get() {
    // The presenter exists before its helper fields are injected, so its constructor must not rely
    // on them. Nothing is cached here, so each get() returns a fresh object.
    return MembersInjectors.injectMembers(applyCardRechargePresenterMembersInjector,
        new ApplyCardRechargePresenter(modelProvider.get(), rootViewProvider.get()));
  }
}
