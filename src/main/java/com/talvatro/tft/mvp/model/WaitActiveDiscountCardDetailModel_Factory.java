/*
 * Creates WaitActiveDiscountCardDetailModel objects for the dependency graph. Each get call
 * constructs a model with a repository manager taken from the provider, then passes it to the
 * members injector, which fills mGson and mApplication before the model is returned.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WaitActiveDiscountCardDetailModel_Factory implements Factory<WaitActiveDiscountCardDetailModel> {
  private final MembersInjector<WaitActiveDiscountCardDetailModel> waitActiveDiscountCardDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WaitActiveDiscountCardDetailModel_Factory(
      MembersInjector<WaitActiveDiscountCardDetailModel> waitActiveDiscountCardDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.waitActiveDiscountCardDetailModelMembersInjector = waitActiveDiscountCardDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WaitActiveDiscountCardDetailModel get() {
    // The constructor runs before field injection, so mGson and mApplication are null during
    // construction. injectMembers hands back the same instance, and a new model is built on every
    // get call here.
    return MembersInjectors.injectMembers(waitActiveDiscountCardDetailModelMembersInjector, new WaitActiveDiscountCardDetailModel(repositoryManagerProvider.get()));
  }

  /**
   * Static shortcut that wraps both dependencies in a new factory typed as Factory.
   */
  public static Factory<WaitActiveDiscountCardDetailModel> create(
      MembersInjector<WaitActiveDiscountCardDetailModel> waitActiveDiscountCardDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WaitActiveDiscountCardDetailModel_Factory(waitActiveDiscountCardDetailModelMembersInjector, repositoryManagerProvider);
  }
}
