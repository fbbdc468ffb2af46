/*
 * Makes LoginVeryfiedCodeModel instances by calling the constructor with the provided repository
 * manager and then applying the members injector, for example
 * LoginVeryfiedCodeModel_MembersInjector, which sets mGson and mApplication. get() repeats both
 * steps every time, so each call returns a freshly built and injected model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginVeryfiedCodeModel_Factory implements Factory<LoginVeryfiedCodeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final MembersInjector<LoginVeryfiedCodeModel> loginVeryfiedCodeModelMembersInjector;

    public LoginVeryfiedCodeModel_Factory(MembersInjector<LoginVeryfiedCodeModel> loginVeryfiedCodeModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.loginVeryfiedCodeModelMembersInjector = loginVeryfiedCodeModelMembersInjector;
    }

    public static Factory<LoginVeryfiedCodeModel> create(MembersInjector<LoginVeryfiedCodeModel> loginVeryfiedCodeModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new LoginVeryfiedCodeModel_Factory(loginVeryfiedCodeModelMembersInjector, repositoryManagerProvider);
    }

    /**
     * Injection runs after construction, so the constructor cannot use mGson or mApplication; both
     * are still null at that point.
     */
    @Override
    public LoginVeryfiedCodeModel get() {
        LoginVeryfiedCodeModel instance = new LoginVeryfiedCodeModel(repositoryManagerProvider.get());
        return MembersInjectors.injectMembers(loginVeryfiedCodeModelMembersInjector, instance);
    }
}
