/*
 * Builds DiscountCardTicketsModel objects in get(). The model is constructed with the repository
 * manager taken from its provider. The members injector then sets the model's field members, and
 * the injected instance is returned. The static create() and the public constructor both only
 * store the two collaborators. No provider is asked for a value until get() runs.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies DiscountCardTicketsModel through Factory. Every get() returns a new model; keeping one per
 * fragment is up to the scope around this factory.
 */
public final class DiscountCardTicketsModel_Factory implements Factory<DiscountCardTicketsModel> {
  /**
   * Sets field members on a model that already exists, so get() must construct the model before
   * handing it over.
   */
  private final MembersInjector<DiscountCardTicketsModel> discountCardTicketsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DiscountCardTicketsModel_Factory(
      MembersInjector<DiscountCardTicketsModel> discountCardTicketsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.discountCardTicketsModelMembersInjector = discountCardTicketsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DiscountCardTicketsModel get() {
    // MembersInjectors.injectMembers returns the same object after injecting it. The caller
    // therefore receives one model whose constructor argument and field members are all set.
    return MembersInjectors.injectMembers(
        discountCardTicketsModelMembersInjector, new DiscountCardTicketsModel(repositoryManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; it resolves nothing on its own.
   */
  public static Factory<DiscountCardTicketsModel> create(
      MembersInjector<DiscountCardTicketsModel> discountCardTicketsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DiscountCardTicketsModel_Factory(
        discountCardTicketsModelMembersInjector, repositoryManagerProvider);
  }
}
