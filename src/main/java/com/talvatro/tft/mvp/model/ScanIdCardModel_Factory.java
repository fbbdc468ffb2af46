/*
 * Supplies ScanIdCardModel instances to Dagger: get() first pulls an IRepositoryManager from its
 * provider to construct the model, then hands the new object to the members injector, which fills
 * its @Inject fields before it is returned.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ScanIdCardModel_Factory implements Factory<ScanIdCardModel> {
  private final MembersInjector<ScanIdCardModel> scanIdCardModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ScanIdCardModel_Factory(
      MembersInjector<ScanIdCardModel> scanIdCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.scanIdCardModelMembersInjector = scanIdCardModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ScanIdCardModel get() {
    // Each call builds a new model. The constructor must run before injectMembers, because field
    // injection needs an existing instance.
    return MembersInjectors.injectMembers(
        scanIdCardModelMembersInjector, new ScanIdCardModel(repositoryManagerProvider.get()));
  }

  public static Factory<ScanIdCardModel> create(
      MembersInjector<ScanIdCardModel> scanIdCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ScanIdCardModel_Factory(scanIdCardModelMembersInjector, repositoryManagerProvider);
  }
}
