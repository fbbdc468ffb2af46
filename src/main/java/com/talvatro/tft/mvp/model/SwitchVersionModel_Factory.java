/*
 * Produces SwitchVersionModel instances. get builds a new model around the IRepositoryManager from
 * its provider, then passes it through the members injector so that mGson and mApplication are
 * set, and returns it.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SwitchVersionModel_Factory implements Factory<SwitchVersionModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final MembersInjector<SwitchVersionModel> switchVersionModelMembersInjector;

    public SwitchVersionModel_Factory(MembersInjector<SwitchVersionModel> membersInjector, Provider<IRepositoryManager> provider) {
        this.switchVersionModelMembersInjector = membersInjector;
        this.repositoryManagerProvider = provider;
    }

    @Override
    public SwitchVersionModel get() {
        // Every call yields a distinct model. This factory stores nothing between calls.
        return MembersInjectors.injectMembers(this.switchVersionModelMembersInjector, new SwitchVersionModel(this.repositoryManagerProvider.get()));
    }

    public static Factory<SwitchVersionModel> create(MembersInjector<SwitchVersionModel> membersInjector, Provider<IRepositoryManager> provider) {
        return new SwitchVersionModel_Factory(membersInjector, provider);
    }
}
