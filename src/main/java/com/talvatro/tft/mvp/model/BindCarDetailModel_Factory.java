/*
 * Builds BindCarDetailModel instances for Dagger. It constructs the model with a repository
 * manager from its provider, then runs the members injector on it. Because of that order, the
 * injected Gson and Application fields are still null while the constructor runs.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BindCarDetailModel_Factory implements Factory<BindCarDetailModel> {
    private final MembersInjector<BindCarDetailModel> bindCarDetailModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public BindCarDetailModel_Factory(MembersInjector<BindCarDetailModel> bindCarDetailModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.bindCarDetailModelMembersInjector = bindCarDetailModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public BindCarDetailModel get() {
        // MembersInjectors.injectMembers returns the same model it was given, after the injector
        // has filled its fields.
        return MembersInjectors.injectMembers(bindCarDetailModelMembersInjector, new BindCarDetailModel(repositoryManagerProvider.get()));
    }

    public static Factory<BindCarDetailModel> create(MembersInjector<BindCarDetailModel> bindCarDetailModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new BindCarDetailModel_Factory(bindCarDetailModelMembersInjector, repositoryManagerProvider);
    }
}
