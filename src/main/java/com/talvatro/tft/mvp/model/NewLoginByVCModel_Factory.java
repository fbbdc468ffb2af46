package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Produces NewLoginByVCModel objects. get() builds the model with the IRepositoryManager obtained
 * from its provider, then runs the members injector so mGson and mApplication are assigned before
 * returning. create merely stores both collaborators. Because nothing is cached here, every get()
 * call results in a fresh model.
 */
public final class NewLoginByVCModel_Factory implements Factory<NewLoginByVCModel> {
  private final MembersInjector<NewLoginByVCModel> newLoginByVCModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NewLoginByVCModel_Factory(
      MembersInjector<NewLoginByVCModel> newLoginByVCModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.newLoginByVCModelMembersInjector = newLoginByVCModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NewLoginByVCModel get() {
    // Field injection follows construction on the same instance, so the model's constructor cannot
    // use mGson or mApplication.
    return MembersInjectors.injectMembers(
        newLoginByVCModelMembersInjector, new NewLoginByVCModel(repositoryManagerProvider.get()));
  }

  public static Factory<NewLoginByVCModel> create(
      MembersInjector<NewLoginByVCModel> newLoginByVCModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewLoginByVCModel_Factory(newLoginByVCModelMembersInjector, repositoryManagerProvider);
  }
}
