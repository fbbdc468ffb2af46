/*
 * Supplies EseRepairRefundModel instances. Each get() creates a model around the repository
 * manager its provider returns. It then runs the stored members injector on that object, so both
 * injected fields are set by the time the model is handed back.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EseRepairRefundModel_Factory implements Factory<EseRepairRefundModel> {
  private final MembersInjector<EseRepairRefundModel> eseRepairRefundModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EseRepairRefundModel_Factory(
      MembersInjector<EseRepairRefundModel> eseRepairRefundModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.eseRepairRefundModelMembersInjector = eseRepairRefundModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EseRepairRefundModel get() {
    // Field injection can only happen once an instance exists, so it follows the constructor. The
    // helper returns the very object it injected.
    return MembersInjectors.injectMembers(eseRepairRefundModelMembersInjector, new EseRepairRefundModel(repositoryManagerProvider.get()));
  }

  public static Factory<EseRepairRefundModel> create(
      MembersInjector<EseRepairRefundModel> eseRepairRefundModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EseRepairRefundModel_Factory(eseRepairRefundModelMembersInjector, repositoryManagerProvider);
  }
}
