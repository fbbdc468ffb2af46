/*
 * Builds DiscountCardCommodityModel objects in get(). The model is constructed with the repository
 * manager taken from its provider. The members injector then sets its Gson and Application fields,
 * and that same instance is returned. The static create() only wraps the constructor and stores
 * the two collaborators for later get() calls.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies DiscountCardCommodityModel through Factory. Every get() builds a fresh model, so how long
 * an instance is kept depends on the scope around this factory.
 */
public final class DiscountCardCommodityModel_Factory implements Factory<DiscountCardCommodityModel> {
  /**
   * Sets field members on a model that already exists, which is why get() constructs the model
   * before using it.
   */
  private final MembersInjector<DiscountCardCommodityModel> discountCardCommodityModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DiscountCardCommodityModel_Factory(
      MembersInjector<DiscountCardCommodityModel> discountCardCommodityModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.discountCardCommodityModelMembersInjector = discountCardCommodityModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DiscountCardCommodityModel get() {
    // MembersInjectors.injectMembers returns the object it was given after injecting it. The
    // caller therefore gets a model whose constructor argument and field members are both set.
    return MembersInjectors.injectMembers(
        discountCardCommodityModelMembersInjector, new DiscountCardCommodityModel(repositoryManagerProvider.get()));
  }

  /**
   * Nothing is resolved here; the providers are first asked for values when get() runs.
   */
  public static Factory<DiscountCardCommodityModel> create(
      MembersInjector<DiscountCardCommodityModel> discountCardCommodityModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DiscountCardCommodityModel_Factory(
        discountCardCommodityModelMembersInjector, repositoryManagerProvider);
  }
}
