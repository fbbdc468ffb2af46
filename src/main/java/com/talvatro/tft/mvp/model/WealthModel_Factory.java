/*
 * Dagger factory for WealthModel. get() builds the model through its injected constructor, which
 * passes the repository manager on to BaseAdModel, and then lets the members injector set the Gson
 * and Application fields on it.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WealthModel_Factory implements Factory<WealthModel> {
    private final MembersInjector<WealthModel> wealthModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public WealthModel_Factory(MembersInjector<WealthModel> wealthModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.wealthModelMembersInjector = wealthModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public WealthModel get() {
        // A new model is created on every call. The injector runs after construction and returns
        // that same object.
        return MembersInjectors.injectMembers(wealthModelMembersInjector, new WealthModel(repositoryManagerProvider.get()));
    }

    /**
     * Only wraps the given injector and provider; nothing is built until get() is called.
     */
    public static Factory<WealthModel> create(MembersInjector<WealthModel> wealthModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new WealthModel_Factory(wealthModelMembersInjector, repositoryManagerProvider);
    }
}
