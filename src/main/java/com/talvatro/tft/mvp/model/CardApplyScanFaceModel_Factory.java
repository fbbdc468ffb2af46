/*
 * Produces CardApplyScanFaceModel instances for Dagger by constructing each one with the provided
 * IRepositoryManager and then applying the members injector, which sets the Gson and Application
 * fields.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardApplyScanFaceModel_Factory implements Factory<CardApplyScanFaceModel> {
  /**
   * Applied to each new instance inside get.
   */
  private final MembersInjector<CardApplyScanFaceModel> cardApplyScanFaceModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CardApplyScanFaceModel_Factory(
      MembersInjector<CardApplyScanFaceModel> cardApplyScanFaceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cardApplyScanFaceModelMembersInjector = cardApplyScanFaceModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CardApplyScanFaceModel get() {
    // The model must be constructed before its fields can be injected; skipping the injector would
    // leave Gson and Application null.
    return MembersInjectors.injectMembers(
        cardApplyScanFaceModelMembersInjector,
        new CardApplyScanFaceModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creator that stores both arguments unchanged.
   */
  public static Factory<CardApplyScanFaceModel> create(
      MembersInjector<CardApplyScanFaceModel> cardApplyScanFaceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CardApplyScanFaceModel_Factory(
        cardApplyScanFaceModelMembersInjector, repositoryManagerProvider);
  }
}
