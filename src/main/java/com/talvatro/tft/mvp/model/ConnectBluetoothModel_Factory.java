/*
 * Builds a ConnectBluetoothModel on each get call. It passes an IRepositoryManager from the
 * provider to the constructor, then runs the stored members injector on the result before
 * returning it. The model declares no injected fields, so this step adds nothing visible to the
 * object. Every call yields a new instance, because the factory keeps none.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConnectBluetoothModel_Factory implements Factory<ConnectBluetoothModel> {
  private final MembersInjector<ConnectBluetoothModel> connectBluetoothModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ConnectBluetoothModel_Factory(
      MembersInjector<ConnectBluetoothModel> connectBluetoothModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.connectBluetoothModelMembersInjector = connectBluetoothModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ConnectBluetoothModel get() {
    // The injector step runs only after construction, because it needs an existing object.
    return MembersInjectors.injectMembers(
        connectBluetoothModelMembersInjector,
        new ConnectBluetoothModel(repositoryManagerProvider.get()));
  }

  public static Factory<ConnectBluetoothModel> create(
      MembersInjector<ConnectBluetoothModel> connectBluetoothModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ConnectBluetoothModel_Factory(
        connectBluetoothModelMembersInjector, repositoryManagerProvider);
  }
}
