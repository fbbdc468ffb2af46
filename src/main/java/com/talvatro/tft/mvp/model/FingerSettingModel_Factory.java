/*
 * Builds FingerSettingModel instances. get() passes the repository manager from its provider into
 * the constructor. It then hands the new model to the stored members injector so its Gson and
 * Application fields are set before the caller receives it.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FingerSettingModel_Factory implements Factory<FingerSettingModel> {
  private final MembersInjector<FingerSettingModel> fingerSettingModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FingerSettingModel_Factory(
      MembersInjector<FingerSettingModel> fingerSettingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.fingerSettingModelMembersInjector = fingerSettingModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FingerSettingModel get() {
    // Injection follows construction, so the fields are still null inside the constructor.
    // injectMembers returns the object it was given.
    return MembersInjectors.injectMembers(fingerSettingModelMembersInjector, new FingerSettingModel(repositoryManagerProvider.get()));
  }

  public static Factory<FingerSettingModel> create(
      MembersInjector<FingerSettingModel> fingerSettingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FingerSettingModel_Factory(fingerSettingModelMembersInjector, repositoryManagerProvider);
  }
}
