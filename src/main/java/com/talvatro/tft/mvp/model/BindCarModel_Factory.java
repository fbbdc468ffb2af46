/*
 * Builds BindCarModel instances for Dagger. It constructs the model with a repository manager from
 * its provider, then runs the members injector on it, so Gson and Application are set only after
 * the constructor returns.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BindCarModel_Factory implements Factory<BindCarModel> {
    private final MembersInjector<BindCarModel> bindCarModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public BindCarModel_Factory(MembersInjector<BindCarModel> bindCarModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.bindCarModelMembersInjector = bindCarModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public BindCarModel get() {
        // MembersInjectors.injectMembers returns the same model it was given, after the injector
        // has filled its fields.
        return MembersInjectors.injectMembers(bindCarModelMembersInjector, new BindCarModel(repositoryManagerProvider.get()));
    }

    public static Factory<BindCarModel> create(MembersInjector<BindCarModel> bindCarModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new BindCarModel_Factory(bindCarModelMembersInjector, repositoryManagerProvider);
    }
}
