/*
 * Supplies RechargeCountSuccessPresenter instances. The constructor takes a model and view from
 * their providers, and a members injector then sets the four @Inject fields on the new object.
 * get() performs both steps on every call, so callers receive a new presenter each time. create is
 * a static wrapper around the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.RechargeCountSuccessContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RechargeCountSuccessPresenter_Factory
    implements Factory<RechargeCountSuccessPresenter> {
  private final MembersInjector<RechargeCountSuccessPresenter>
      rechargeCountSuccessPresenterMembersInjector;

  private final Provider<RechargeCountSuccessContract.Model> modelProvider;

  private final Provider<RechargeCountSuccessContract.View> rootViewProvider;

  public RechargeCountSuccessPresenter_Factory(
      MembersInjector<RechargeCountSuccessPresenter> rechargeCountSuccessPresenterMembersInjector,
      Provider<RechargeCountSuccessContract.Model> modelProvider,
      Provider<RechargeCountSuccessContract.View> rootViewProvider) {
    this.rechargeCountSuccessPresenterMembersInjector =
        rechargeCountSuccessPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RechargeCountSuccessPresenter get() {
    // Field injection can only happen after the constructor has produced an instance.
    // injectMembers returns that instance once all four fields are filled.
    return MembersInjectors.injectMembers(
        rechargeCountSuccessPresenterMembersInjector,
        new RechargeCountSuccessPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<RechargeCountSuccessPresenter> create(
      MembersInjector<RechargeCountSuccessPresenter> rechargeCountSuccessPresenterMembersInjector,
      Provider<RechargeCountSuccessContract.Model> modelProvider,
      Provider<RechargeCountSuccessContract.View> rootViewProvider) {
    return new RechargeCountSuccessPresenter_Factory(
        rechargeCountSuccessPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
