/*
 * Produces RechargeCountPresenter objects in two stages. The constructor receives a model and view
 * from the providers, and the members injector then assigns the four @Inject fields. Every call to
 * get() builds a new instance. The static create simply calls the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.RechargeCountContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RechargeCountPresenter_Factory implements Factory<RechargeCountPresenter> {
  private final MembersInjector<RechargeCountPresenter> rechargeCountPresenterMembersInjector;

  private final Provider<RechargeCountContract.Model> modelProvider;

  private final Provider<RechargeCountContract.View> rootViewProvider;

  public RechargeCountPresenter_Factory(
      MembersInjector<RechargeCountPresenter> rechargeCountPresenterMembersInjector,
      Provider<RechargeCountContract.Model> modelProvider,
      Provider<RechargeCountContract.View> rootViewProvider) {
    this.rechargeCountPresenterMembersInjector = rechargeCountPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RechargeCountPresenter get() {
    // Construction must come before field injection, which needs the object to exist.
    // injectMembers hands back the same instance after setting its fields.
    return MembersInjectors.injectMembers(
        rechargeCountPresenterMembersInjector,
        new RechargeCountPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<RechargeCountPresenter> create(
      MembersInjector<RechargeCountPresenter> rechargeCountPresenterMembersInjector,
      Provider<RechargeCountContract.Model> modelProvider,
      Provider<RechargeCountContract.View> rootViewProvider) {
    return new RechargeCountPresenter_Factory(
        rechargeCountPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
