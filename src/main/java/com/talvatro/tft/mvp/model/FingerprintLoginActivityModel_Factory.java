/*
 * Dagger factory that builds FingerprintLoginActivityModel in two steps: constructor injection
 * with an IRepositoryManager taken from its provider, then field injection through the stored
 * members injector. This class caches nothing. Each get call yields a separate model, and any
 * reuse of one instance has to come from whoever wraps this factory.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FingerprintLoginActivityModel_Factory implements Factory<FingerprintLoginActivityModel> {
  private final MembersInjector<FingerprintLoginActivityModel> fingerprintLoginActivityModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FingerprintLoginActivityModel_Factory(
      MembersInjector<FingerprintLoginActivityModel> fingerprintLoginActivityModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.fingerprintLoginActivityModelMembersInjector =
        fingerprintLoginActivityModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FingerprintLoginActivityModel get() {
    // The constructor runs before the members injector does, so mGson and mApplication are still
    // null inside the constructor. MembersInjectors.injectMembers hands back this same new
    // instance once its fields are set.
    return MembersInjectors.injectMembers(
        fingerprintLoginActivityModelMembersInjector,
        new FingerprintLoginActivityModel(repositoryManagerProvider.get()));
  }

  public static Factory<FingerprintLoginActivityModel> create(
      MembersInjector<FingerprintLoginActivityModel> fingerprintLoginActivityModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FingerprintLoginActivityModel_Factory(
        fingerprintLoginActivityModelMembersInjector, repositoryManagerProvider);
  }
}
