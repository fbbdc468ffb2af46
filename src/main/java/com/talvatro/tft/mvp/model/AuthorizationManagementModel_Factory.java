/*
 * Builds AuthorizationManagementModel instances for Dagger in two steps. First it constructs the
 * model with a repository manager from its provider, then it runs the members injector on the new
 * object. The order matters because the constructor only takes the repository manager, and the
 * Gson, Application and ConnectService fields come from the injector afterwards.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthorizationManagementModel_Factory implements Factory<AuthorizationManagementModel> {
    private final MembersInjector<AuthorizationManagementModel> authorizationManagementModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public AuthorizationManagementModel_Factory(MembersInjector<AuthorizationManagementModel> authorizationManagementModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.authorizationManagementModelMembersInjector = authorizationManagementModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public AuthorizationManagementModel get() {
        // MembersInjectors.injectMembers runs the injector on the new model and returns that same
        // model, so get hands back a model whose fields are already filled.
        return MembersInjectors.injectMembers(authorizationManagementModelMembersInjector, new AuthorizationManagementModel(repositoryManagerProvider.get()));
    }

    public static Factory<AuthorizationManagementModel> create(MembersInjector<AuthorizationManagementModel> authorizationManagementModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new AuthorizationManagementModel_Factory(authorizationManagementModelMembersInjector, repositoryManagerProvider);
    }
}
