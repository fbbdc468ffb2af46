/*
 * Builds ConnectBluetoothPresenter instances: get() creates the presenter from the model and view
 * its two providers return, then hands it to the members injector and returns the injected
 * instance. The static create method is a plain wrapper around the constructor. The injector and
 * providers are fixed once stored.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ConnectBluetoothContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConnectBluetoothPresenter_Factory implements Factory<ConnectBluetoothPresenter> {
  private final MembersInjector<ConnectBluetoothPresenter> connectBluetoothPresenterMembersInjector;

  private final Provider<ConnectBluetoothContract.Model> modelProvider;

  private final Provider<ConnectBluetoothContract.View> rootViewProvider;

  public ConnectBluetoothPresenter_Factory(
      MembersInjector<ConnectBluetoothPresenter> connectBluetoothPresenterMembersInjector,
      Provider<ConnectBluetoothContract.Model> modelProvider,
      Provider<ConnectBluetoothContract.View> rootViewProvider) {
    this.connectBluetoothPresenterMembersInjector = connectBluetoothPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ConnectBluetoothPresenter get() {
    // Nothing here caches the result. Each call asks both providers again and builds a new
    // presenter.
    return MembersInjectors.injectMembers(
        connectBluetoothPresenterMembersInjector,
        new ConnectBluetoothPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<ConnectBluetoothPresenter> create(
      MembersInjector<ConnectBluetoothPresenter> connectBluetoothPresenterMembersInjector,
      Provider<ConnectBluetoothContract.Model> modelProvider,
      Provider<ConnectBluetoothContract.View> rootViewProvider) {
    return new ConnectBluetoothPresenter_Factory(
        connectBluetoothPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
