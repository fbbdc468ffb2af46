/*
 * Produces RefundDetailModel objects. get() builds the model from a repository manager supplied by
 * its provider, then applies the members injector to set its Gson and Application. create only
 * wraps its arguments in a new factory.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RefundDetailModel_Factory implements Factory<RefundDetailModel> {
  private final MembersInjector<RefundDetailModel> refundDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RefundDetailModel_Factory(
      MembersInjector<RefundDetailModel> refundDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.refundDetailModelMembersInjector = refundDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RefundDetailModel get() {
    return MembersInjectors.injectMembers(
        refundDetailModelMembersInjector, new RefundDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<RefundDetailModel> create(
      MembersInjector<RefundDetailModel> refundDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RefundDetailModel_Factory(refundDetailModelMembersInjector, repositoryManagerProvider);
  }
}
