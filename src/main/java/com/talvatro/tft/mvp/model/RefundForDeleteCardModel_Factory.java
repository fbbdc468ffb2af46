/*
 * Creates RefundForDeleteCardModel instances. get takes an IRepositoryManager from its provider,
 * passes it to the model's constructor, then runs the stored members injector on the result. This
 * sets the Gson and Application fields before the model is handed out. The static create only
 * wraps its two arguments in a new factory.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RefundForDeleteCardModel_Factory implements Factory<RefundForDeleteCardModel> {
  private final MembersInjector<RefundForDeleteCardModel> refundForDeleteCardModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RefundForDeleteCardModel_Factory(
      MembersInjector<RefundForDeleteCardModel> refundForDeleteCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.refundForDeleteCardModelMembersInjector = refundForDeleteCardModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each call constructs a new model and asks the repository manager provider again.
   */
  @Override
  public RefundForDeleteCardModel get() {
    return MembersInjectors.injectMembers(
        refundForDeleteCardModelMembersInjector,
        new RefundForDeleteCardModel(repositoryManagerProvider.get()));
  }

  public static Factory<RefundForDeleteCardModel> create(
      MembersInjector<RefundForDeleteCardModel> refundForDeleteCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RefundForDeleteCardModel_Factory(
        refundForDeleteCardModelMembersInjector, repositoryManagerProvider);
  }
}
