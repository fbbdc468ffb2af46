/*
 * Builds AuthorizationDetailModel instances for the dependency graph. get() calls the constructor
 * with a repository manager from its provider, then runs the members injector, which fills Gson,
 * Application and ConnectService. Each get() call creates a new model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthorizationDetailModel_Factory implements Factory<AuthorizationDetailModel> {
  private final MembersInjector<AuthorizationDetailModel> authorizationDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AuthorizationDetailModel_Factory(
      MembersInjector<AuthorizationDetailModel> authorizationDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.authorizationDetailModelMembersInjector = authorizationDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AuthorizationDetailModel get() {
    // The ConnectService the model needs for userAuthDelete is only present after this injection
    // step completes.
    return MembersInjectors.injectMembers(
        authorizationDetailModelMembersInjector,
        new AuthorizationDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<AuthorizationDetailModel> create(
      MembersInjector<AuthorizationDetailModel> authorizationDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AuthorizationDetailModel_Factory(
        authorizationDetailModelMembersInjector, repositoryManagerProvider);
  }
}
