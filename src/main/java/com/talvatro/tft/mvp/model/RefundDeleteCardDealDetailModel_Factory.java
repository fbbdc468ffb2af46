/*
 * Creates RefundDeleteCardDealDetailModel objects. get() pulls a repository manager from its
 * provider and passes it to the model constructor. It then lets the members injector set the Gson
 * and Application fields before returning the object. The static create method only forwards its
 * two arguments to the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RefundDeleteCardDealDetailModel_Factory implements Factory<RefundDeleteCardDealDetailModel> {
  private final MembersInjector<RefundDeleteCardDealDetailModel> refundDeleteCardDealDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RefundDeleteCardDealDetailModel_Factory(
      MembersInjector<RefundDeleteCardDealDetailModel> refundDeleteCardDealDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.refundDeleteCardDealDetailModelMembersInjector =
        refundDeleteCardDealDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RefundDeleteCardDealDetailModel get() {
    return MembersInjectors.injectMembers(
        refundDeleteCardDealDetailModelMembersInjector,
        new RefundDeleteCardDealDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<RefundDeleteCardDealDetailModel> create(
      MembersInjector<RefundDeleteCardDealDetailModel> refundDeleteCardDealDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RefundDeleteCardDealDetailModel_Factory(
        refundDeleteCardDealDetailModelMembersInjector, repositoryManagerProvider);
  }
}
