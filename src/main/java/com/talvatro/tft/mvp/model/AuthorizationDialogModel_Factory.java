/*
 * Builds AuthorizationDialogModel instances for the dependency graph. get() constructs the model
 * with a provided repository manager and then runs the members injector, so ConnectService, Gson
 * and Application are filled before the instance is returned. A new model is created on every
 * get() call.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthorizationDialogModel_Factory implements Factory<AuthorizationDialogModel> {
  private final MembersInjector<AuthorizationDialogModel> authorizationDialogModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AuthorizationDialogModel_Factory(
      MembersInjector<AuthorizationDialogModel> authorizationDialogModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.authorizationDialogModelMembersInjector = authorizationDialogModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AuthorizationDialogModel get() {
    // Only after this call do oaut2Login and appInfo have the ConnectService they delegate to.
    return MembersInjectors.injectMembers(
        authorizationDialogModelMembersInjector,
        new AuthorizationDialogModel(repositoryManagerProvider.get()));
  }

  public static Factory<AuthorizationDialogModel> create(
      MembersInjector<AuthorizationDialogModel> authorizationDialogModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AuthorizationDialogModel_Factory(
        authorizationDialogModelMembersInjector, repositoryManagerProvider);
  }
}
