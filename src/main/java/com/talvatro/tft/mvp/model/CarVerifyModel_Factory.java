/*
 * Builds CarVerifyModel instances for Dagger in two steps: construct the model with an
 * IRepositoryManager taken from its provider, then hand the object to a members injector that
 * fills the field-injected Gson and Application.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CarVerifyModel_Factory implements Factory<CarVerifyModel> {
  private final MembersInjector<CarVerifyModel> carVerifyModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CarVerifyModel_Factory(
      MembersInjector<CarVerifyModel> carVerifyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.carVerifyModelMembersInjector = carVerifyModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CarVerifyModel get() {
    // Construction must finish before member injection, since the fields can only be set on an
    // existing instance; each call to get creates a new model and fetches the repository manager
    // from its provider again.
    return MembersInjectors.injectMembers(
        carVerifyModelMembersInjector, new CarVerifyModel(repositoryManagerProvider.get()));
  }

  public static Factory<CarVerifyModel> create(
      MembersInjector<CarVerifyModel> carVerifyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CarVerifyModel_Factory(carVerifyModelMembersInjector, repositoryManagerProvider);
  }
}
