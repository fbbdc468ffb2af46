/*
 * Builds DiscountCardDetailModel objects in get(). The model is constructed with the repository
 * manager from its provider. The members injector then sets its Gson and Application fields before
 * the instance is returned. The static create() is an equivalent way to call the constructor: it
 * stores the injector and the provider, and resolves nothing until get() runs.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies DiscountCardDetailModel through Factory. Each get() creates a new instance; reuse is up to
 * the scope that wraps this factory.
 */
public final class DiscountCardDetailModel_Factory implements Factory<DiscountCardDetailModel> {
  /**
   * Works only on an instance that already exists, which fixes the order used in get().
   */
  private final MembersInjector<DiscountCardDetailModel> discountCardDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DiscountCardDetailModel_Factory(
      MembersInjector<DiscountCardDetailModel> discountCardDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.discountCardDetailModelMembersInjector = discountCardDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DiscountCardDetailModel get() {
    // The constructor runs first because injection needs an object to work on.
    // MembersInjectors.injectMembers returns that same injected instance, so no caller receives a
    // model with its Gson or Application still unset.
    return MembersInjectors.injectMembers(
        discountCardDetailModelMembersInjector, new DiscountCardDetailModel(repositoryManagerProvider.get()));
  }

  /**
   * Only stores its arguments; the providers are first asked for values in get().
   */
  public static Factory<DiscountCardDetailModel> create(
      MembersInjector<DiscountCardDetailModel> discountCardDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DiscountCardDetailModel_Factory(
        discountCardDetailModelMembersInjector, repositoryManagerProvider);
  }
}
