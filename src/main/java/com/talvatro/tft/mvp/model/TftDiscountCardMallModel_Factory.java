/*
 * Supplies TftDiscountCardMallModel instances. get constructs the model with a repository manager
 * from its provider, then runs the members injector over it. It returns that same instance with
 * its injected fields set. Each get call builds a new model, and create is a static shortcut for
 * the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TftDiscountCardMallModel_Factory implements Factory<TftDiscountCardMallModel> {
  private final MembersInjector<TftDiscountCardMallModel> tftDiscountCardMallModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TftDiscountCardMallModel_Factory(
      MembersInjector<TftDiscountCardMallModel> tftDiscountCardMallModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.tftDiscountCardMallModelMembersInjector = tftDiscountCardMallModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TftDiscountCardMallModel get() {
    // The repository manager is requested from its provider on every get call, before the model
    // exists.
    return MembersInjectors.injectMembers(
        tftDiscountCardMallModelMembersInjector,
        new TftDiscountCardMallModel(repositoryManagerProvider.get()));
  }

  public static Factory<TftDiscountCardMallModel> create(
      MembersInjector<TftDiscountCardMallModel> tftDiscountCardMallModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TftDiscountCardMallModel_Factory(
        tftDiscountCardMallModelMembersInjector, repositoryManagerProvider);
  }
}
