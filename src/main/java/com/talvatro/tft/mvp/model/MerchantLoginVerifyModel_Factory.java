/*
 * Builds MerchantLoginVerifyModel instances for Dagger. get() takes a repository manager from its
 * provider and passes it to the constructor. It then hands the new object to the members injector,
 * so the field dependencies are filled before the model is returned.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MerchantLoginVerifyModel_Factory implements Factory<MerchantLoginVerifyModel> {
  private final MembersInjector<MerchantLoginVerifyModel>
      merchantLoginVerifyModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MerchantLoginVerifyModel_Factory(
      MembersInjector<MerchantLoginVerifyModel> merchantLoginVerifyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.merchantLoginVerifyModelMembersInjector = merchantLoginVerifyModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MerchantLoginVerifyModel get() {
    // The model must be constructed before member injection, because the injector writes into an
    // existing instance. Nothing is cached, so each call makes a fresh model.
    return MembersInjectors.injectMembers(
        merchantLoginVerifyModelMembersInjector,
        new MerchantLoginVerifyModel(repositoryManagerProvider.get()));
  }

  /**
   * create only wraps the constructor, so component code can build the factory from the two
   * providers.
   */
  public static Factory<MerchantLoginVerifyModel> create(
      MembersInjector<MerchantLoginVerifyModel> merchantLoginVerifyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MerchantLoginVerifyModel_Factory(
        merchantLoginVerifyModelMembersInjector, repositoryManagerProvider);
  }
}
