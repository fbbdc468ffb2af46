/*
 * Creates SetTpGetCodeModel objects for Dagger by calling the @Inject constructor with an
 * IRepositoryManager fetched from its provider. It then passes the instance through the members
 * injector, which sets mGson and mApplication.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetTpGetCodeModel_Factory implements Factory<SetTpGetCodeModel> {
  private final MembersInjector<SetTpGetCodeModel> setTpGetCodeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SetTpGetCodeModel_Factory(
      MembersInjector<SetTpGetCodeModel> setTpGetCodeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.setTpGetCodeModelMembersInjector = setTpGetCodeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SetTpGetCodeModel get() {
    // The provider is asked for a repository manager on each get(), and every call returns a new
    // model rather than a shared one.
    return MembersInjectors.injectMembers(
        setTpGetCodeModelMembersInjector, new SetTpGetCodeModel(repositoryManagerProvider.get()));
  }

  public static Factory<SetTpGetCodeModel> create(
      MembersInjector<SetTpGetCodeModel> setTpGetCodeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SetTpGetCodeModel_Factory(setTpGetCodeModelMembersInjector, repositoryManagerProvider);
  }
}
