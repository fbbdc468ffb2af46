/*
 * Creates HwRepairCertNoModel instances for dependency injection. Each get() builds a new model
 * from the repository manager provider. It then passes the model through the members injector so
 * that its Gson and Application fields are filled before the caller sees it. create is a static
 * shortcut for the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HwRepairCertNoModel_Factory implements Factory<HwRepairCertNoModel> {
  private final MembersInjector<HwRepairCertNoModel> hwRepairCertNoModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HwRepairCertNoModel_Factory(
      MembersInjector<HwRepairCertNoModel> hwRepairCertNoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.hwRepairCertNoModelMembersInjector = hwRepairCertNoModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HwRepairCertNoModel get() {
    // Order matters: the constructor needs the repository manager first, and only the finished
    // object can have its public fields injected; the injector returns the same instance it was
    // given.
    return MembersInjectors.injectMembers(hwRepairCertNoModelMembersInjector,
        new HwRepairCertNoModel(repositoryManagerProvider.get()));
  }

  public static Factory<HwRepairCertNoModel> create(
      MembersInjector<HwRepairCertNoModel> hwRepairCertNoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HwRepairCertNoModel_Factory(hwRepairCertNoModelMembersInjector,
        repositoryManagerProvider);
  }
}
