package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates NewRegisterModel instances for the dependency graph. get() constructs the model from an
 * IRepositoryManager supplied by its provider, then sends it through the members injector so mGson
 * and mApplication are set before the caller gets it. create only stores both collaborators. Every
 * get() builds a new model, since this class keeps none.
 */
public final class NewRegisterModel_Factory implements Factory<NewRegisterModel> {
  private final MembersInjector<NewRegisterModel> newRegisterModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NewRegisterModel_Factory(
      MembersInjector<NewRegisterModel> newRegisterModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.newRegisterModelMembersInjector = newRegisterModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NewRegisterModel get() {
    // Construction precedes injection, so only the repository manager is usable inside the model's
    // constructor.
    return MembersInjectors.injectMembers(
        newRegisterModelMembersInjector, new NewRegisterModel(repositoryManagerProvider.get()));
  }

  public static Factory<NewRegisterModel> create(
      MembersInjector<NewRegisterModel> newRegisterModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewRegisterModel_Factory(newRegisterModelMembersInjector, repositoryManagerProvider);
  }
}
