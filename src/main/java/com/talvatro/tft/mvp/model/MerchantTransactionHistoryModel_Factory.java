/*
 * Supplies MerchantTransactionHistoryModel objects to the dependency graph. get() builds one with
 * the repository manager from its provider, then runs the members injector over it. The Gson and
 * Application fields are therefore set before the caller sees the object.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MerchantTransactionHistoryModel_Factory
    implements Factory<MerchantTransactionHistoryModel> {
  private final MembersInjector<MerchantTransactionHistoryModel>
      merchantTransactionHistoryModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MerchantTransactionHistoryModel_Factory(
      MembersInjector<MerchantTransactionHistoryModel>
          merchantTransactionHistoryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.merchantTransactionHistoryModelMembersInjector =
        merchantTransactionHistoryModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MerchantTransactionHistoryModel get() {
    // Nothing here caches the result, so every get() call yields a separate model with its own
    // repository manager lookup. The constructor runs first because the injector can only write
    // fields on an object that already exists.
    return MembersInjectors.injectMembers(
        merchantTransactionHistoryModelMembersInjector,
        new MerchantTransactionHistoryModel(repositoryManagerProvider.get()));
  }

  /**
   * create only wraps the constructor, letting component code build the factory from the two
   * providers.
   */
  public static Factory<MerchantTransactionHistoryModel> create(
      MembersInjector<MerchantTransactionHistoryModel>
          merchantTransactionHistoryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MerchantTransactionHistoryModel_Factory(
        merchantTransactionHistoryModelMembersInjector, repositoryManagerProvider);
  }
}
