/*
 * Builds HallDiscountCardModel objects for Dagger in two stages. First a new model is constructed
 * with an IRepositoryManager from its provider, then the members injector fills its Gson and
 * Application fields. No instance is kept, so each get call creates another model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HallDiscountCardModel_Factory implements Factory<HallDiscountCardModel> {
  private final MembersInjector<HallDiscountCardModel> hallDiscountCardModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HallDiscountCardModel_Factory(
      MembersInjector<HallDiscountCardModel> hallDiscountCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.hallDiscountCardModelMembersInjector = hallDiscountCardModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HallDiscountCardModel get() {
    // MembersInjectors.injectMembers injects the fields of the just-built model and returns it.
    // Because injection follows construction, the constructor must not use mGson or mApplication.
    return MembersInjectors.injectMembers(
        hallDiscountCardModelMembersInjector,
        new HallDiscountCardModel(repositoryManagerProvider.get()));
  }

  public static Factory<HallDiscountCardModel> create(
      MembersInjector<HallDiscountCardModel> hallDiscountCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HallDiscountCardModel_Factory(
        hallDiscountCardModelMembersInjector, repositoryManagerProvider);
  }
}
