/*
 * Builds AboutUsModel instances for dependency injection. create wraps a members injector and a
 * repository-manager provider, and each get call constructs a fresh model and then fills its
 * injected fields.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AboutUsModel_Factory implements Factory<AboutUsModel> {
  private final MembersInjector<AboutUsModel> aboutUsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AboutUsModel_Factory(
      MembersInjector<AboutUsModel> aboutUsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.aboutUsModelMembersInjector = aboutUsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AboutUsModel get() {
    // The constructor runs first and field injection second, so mGson and mApplication are still
    // null inside the constructor. This factory keeps no instance, so every get call returns a new
    // model.
    return MembersInjectors.injectMembers(
        aboutUsModelMembersInjector, new AboutUsModel(repositoryManagerProvider.get()));
  }

  public static Factory<AboutUsModel> create(
      MembersInjector<AboutUsModel> aboutUsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AboutUsModel_Factory(aboutUsModelMembersInjector, repositoryManagerProvider);
  }
}
