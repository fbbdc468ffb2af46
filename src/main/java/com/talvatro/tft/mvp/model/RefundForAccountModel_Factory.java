/*
 * Builds RefundForAccountModel objects. get() constructs one with a repository manager from its
 * provider, then runs the members injector so mGson and mApplication are set before the model is
 * returned. create is a static route to the same constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RefundForAccountModel_Factory implements Factory<RefundForAccountModel> {
  private final MembersInjector<RefundForAccountModel> refundForAccountModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RefundForAccountModel_Factory(
      MembersInjector<RefundForAccountModel> refundForAccountModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.refundForAccountModelMembersInjector = refundForAccountModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RefundForAccountModel get() {
    return MembersInjectors.injectMembers(
        refundForAccountModelMembersInjector, new RefundForAccountModel(repositoryManagerProvider.get()));
  }

  public static Factory<RefundForAccountModel> create(
      MembersInjector<RefundForAccountModel> refundForAccountModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RefundForAccountModel_Factory(refundForAccountModelMembersInjector, repositoryManagerProvider);
  }
}
