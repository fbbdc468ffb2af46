/*
 * Produces a LoginModel on each get(): it constructs the model with the repository manager from
 * the provider, then runs the supplied members injector on it and returns that same object. No
 * instance is cached, so repeated get() calls yield distinct models.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginModel_Factory implements Factory<LoginModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final MembersInjector<LoginModel> loginModelMembersInjector;

    /**
     * The argument order is injector then provider, matching create().
     */
    public LoginModel_Factory(MembersInjector<LoginModel> loginModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.loginModelMembersInjector = loginModelMembersInjector;
    }

    public static Factory<LoginModel> create(MembersInjector<LoginModel> loginModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new LoginModel_Factory(loginModelMembersInjector, repositoryManagerProvider);
    }

    @Override
    public LoginModel get() {
        LoginModel instance = new LoginModel(repositoryManagerProvider.get());
        return MembersInjectors.injectMembers(loginModelMembersInjector, instance);
    }
}
