/*
 * Produces DcepConfirmAmountModel objects for Dagger. get builds one with a repository manager
 * from its provider and then runs the members injector, which sets Gson and the Application field
 * that payOrder depends on. The static create method wraps the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DcepConfirmAmountModel_Factory implements Factory<DcepConfirmAmountModel> {
  private final MembersInjector<DcepConfirmAmountModel> dcepConfirmAmountModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DcepConfirmAmountModel_Factory(
      MembersInjector<DcepConfirmAmountModel> dcepConfirmAmountModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.dcepConfirmAmountModelMembersInjector = dcepConfirmAmountModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DcepConfirmAmountModel get() {
    // Skipping the injector here would leave mApplication null and make payOrder fail on its first
    // line.
    return MembersInjectors.injectMembers(dcepConfirmAmountModelMembersInjector, new DcepConfirmAmountModel(repositoryManagerProvider.get()));
  }

  public static Factory<DcepConfirmAmountModel> create(
      MembersInjector<DcepConfirmAmountModel> dcepConfirmAmountModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DcepConfirmAmountModel_Factory(dcepConfirmAmountModelMembersInjector, repositoryManagerProvider);
  }
}
