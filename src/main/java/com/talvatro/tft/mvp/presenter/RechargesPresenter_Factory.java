/*
 * Creates RechargesPresenter for dependency injection. get constructs it from the model and view
 * providers, then lets the members injector fill its @Inject fields before returning it. create
 * wraps the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.RechargesContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RechargesPresenter_Factory implements Factory<RechargesPresenter> {
  private final MembersInjector<RechargesPresenter> rechargesPresenterMembersInjector;

  private final Provider<RechargesContract.Model> modelProvider;

  private final Provider<RechargesContract.View> rootViewProvider;

  public RechargesPresenter_Factory(MembersInjector<RechargesPresenter> rechargesPresenterMembersInjector, Provider<RechargesContract.Model> modelProvider, Provider<RechargesContract.View> rootViewProvider) {
    this.rechargesPresenterMembersInjector = rechargesPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RechargesPresenter get() {
    // The two-argument constructor leaves the error handlers and other injected fields null. They
    // become usable only once injectMembers has run on this line.
    return MembersInjectors.injectMembers(rechargesPresenterMembersInjector, new RechargesPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<RechargesPresenter> create(MembersInjector<RechargesPresenter> rechargesPresenterMembersInjector, Provider<RechargesContract.Model> modelProvider, Provider<RechargesContract.View> rootViewProvider) {
    return new RechargesPresenter_Factory(rechargesPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
