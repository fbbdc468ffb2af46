/*
 * Creates RechargeCountFailedPresenter instances by calling the constructor with a model and view
 * from their providers. It then hands the new object to a members injector that sets the four
 * @Inject fields. Each get() call produces a fresh, fully injected presenter. create only wraps
 * the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.RechargeCountFailedContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RechargeCountFailedPresenter_Factory
    implements Factory<RechargeCountFailedPresenter> {
  private final MembersInjector<RechargeCountFailedPresenter>
      rechargeCountFailedPresenterMembersInjector;

  private final Provider<RechargeCountFailedContract.Model> modelProvider;

  private final Provider<RechargeCountFailedContract.View> rootViewProvider;

  public RechargeCountFailedPresenter_Factory(
      MembersInjector<RechargeCountFailedPresenter> rechargeCountFailedPresenterMembersInjector,
      Provider<RechargeCountFailedContract.Model> modelProvider,
      Provider<RechargeCountFailedContract.View> rootViewProvider) {
    this.rechargeCountFailedPresenterMembersInjector =
        rechargeCountFailedPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RechargeCountFailedPresenter get() {
    // The presenter is built with its constructor dependencies first, because field injection
    // needs an instance to write into. The same object comes back from injectMembers once the four
    // fields are set.
    return MembersInjectors.injectMembers(
        rechargeCountFailedPresenterMembersInjector,
        new RechargeCountFailedPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<RechargeCountFailedPresenter> create(
      MembersInjector<RechargeCountFailedPresenter> rechargeCountFailedPresenterMembersInjector,
      Provider<RechargeCountFailedContract.Model> modelProvider,
      Provider<RechargeCountFailedContract.View> rootViewProvider) {
    return new RechargeCountFailedPresenter_Factory(
        rechargeCountFailedPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
