/*
 * Produces a ConfirmRealNameModel on each get call in two steps. First it constructs the model
 * with an IRepositoryManager taken from the provider, then it gives the new instance to the
 * members injector to fill its Gson and Application fields. Nothing is cached here, so two get
 * calls return two separate models.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfirmRealNameModel_Factory implements Factory<ConfirmRealNameModel> {
  private final MembersInjector<ConfirmRealNameModel> confirmRealNameModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ConfirmRealNameModel_Factory(
      MembersInjector<ConfirmRealNameModel> confirmRealNameModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.confirmRealNameModelMembersInjector = confirmRealNameModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ConfirmRealNameModel get() {
    // Construction has to come first because the injector needs an existing instance. The same
    // object, now with its fields filled, is what get returns.
    return MembersInjectors.injectMembers(
        confirmRealNameModelMembersInjector, new ConfirmRealNameModel(repositoryManagerProvider.get()));
  }

  public static Factory<ConfirmRealNameModel> create(
      MembersInjector<ConfirmRealNameModel> confirmRealNameModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ConfirmRealNameModel_Factory(
        confirmRealNameModelMembersInjector, repositoryManagerProvider);
  }
}
