/*
 * Creates NetPointPresenter objects for dependency injection. get builds one from the model and
 * view providers, passes it with the stored members injector to MembersInjectors.injectMembers and
 * returns the result. create is a static way to build the factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.NetPointContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetPointPresenter_Factory implements Factory<NetPointPresenter> {
  private final MembersInjector<NetPointPresenter> netPointPresenterMembersInjector;

  private final Provider<NetPointContract.Model> modelProvider;

  private final Provider<NetPointContract.View> rootViewProvider;

  public NetPointPresenter_Factory(
      MembersInjector<NetPointPresenter> netPointPresenterMembersInjector,
      Provider<NetPointContract.Model> modelProvider,
      Provider<NetPointContract.View> rootViewProvider) {
    this.netPointPresenterMembersInjector = netPointPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NetPointPresenter get() {
    // Field injection runs after the constructor, so any field the injector sets is still null
    // inside the constructor. Each call to get yields a new presenter.
    return MembersInjectors.injectMembers(
        netPointPresenterMembersInjector,
        new NetPointPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<NetPointPresenter> create(
      MembersInjector<NetPointPresenter> netPointPresenterMembersInjector,
      Provider<NetPointContract.Model> modelProvider,
      Provider<NetPointContract.View> rootViewProvider) {
    return new NetPointPresenter_Factory(
        netPointPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
