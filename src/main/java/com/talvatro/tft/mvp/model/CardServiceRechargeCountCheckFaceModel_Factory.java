/*
 * Creates CardServiceRechargeCountCheckFaceModel objects on demand. get() pulls an
 * IRepositoryManager from its provider, constructs the model with it, and runs the members
 * injector over the result so mGson and mApplication are filled before the caller sees it. Because
 * no instance is kept, repeated get() calls each build and inject a new model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardServiceRechargeCountCheckFaceModel_Factory implements Factory<CardServiceRechargeCountCheckFaceModel> {
  private final MembersInjector<CardServiceRechargeCountCheckFaceModel> cardServiceRechargeCountCheckFaceModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CardServiceRechargeCountCheckFaceModel_Factory(
      MembersInjector<CardServiceRechargeCountCheckFaceModel> cardServiceRechargeCountCheckFaceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cardServiceRechargeCountCheckFaceModelMembersInjector = cardServiceRechargeCountCheckFaceModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CardServiceRechargeCountCheckFaceModel get() {
    // Order matters: the constructor supplies the repository manager, and only then can the
    // injector set fields on the object.
    return MembersInjectors.injectMembers(cardServiceRechargeCountCheckFaceModelMembersInjector, new CardServiceRechargeCountCheckFaceModel(repositoryManagerProvider.get()));
  }

  public static Factory<CardServiceRechargeCountCheckFaceModel> create(
      MembersInjector<CardServiceRechargeCountCheckFaceModel> cardServiceRechargeCountCheckFaceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CardServiceRechargeCountCheckFaceModel_Factory(cardServiceRechargeCountCheckFaceModelMembersInjector, repositoryManagerProvider);
  }
}
