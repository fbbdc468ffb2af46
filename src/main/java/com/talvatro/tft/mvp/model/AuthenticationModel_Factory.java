/*
 * Builds AuthenticationModel instances for the dependency graph. get() constructs the model from a
 * provided repository manager and then passes it through the members injector, returning the same
 * instance. Because the model declares no injected fields, the injector step leaves its state as
 * the constructor left it.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthenticationModel_Factory implements Factory<AuthenticationModel> {
    private final MembersInjector<AuthenticationModel> authenticationModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public AuthenticationModel_Factory(MembersInjector<AuthenticationModel> authenticationModelMembersInjector,
                                       Provider<IRepositoryManager> repositoryManagerProvider) {
        this.authenticationModelMembersInjector = authenticationModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public AuthenticationModel get() {
        // Constructor first, then injection; the instance that comes back is the one just
        // constructed.
        return MembersInjectors.injectMembers(authenticationModelMembersInjector, new AuthenticationModel(repositoryManagerProvider.get()));
    }

    public static Factory<AuthenticationModel> create(MembersInjector<AuthenticationModel> authenticationModelMembersInjector,
                                                      Provider<IRepositoryManager> repositoryManagerProvider) {
        return new AuthenticationModel_Factory(authenticationModelMembersInjector, repositoryManagerProvider);
    }
}
