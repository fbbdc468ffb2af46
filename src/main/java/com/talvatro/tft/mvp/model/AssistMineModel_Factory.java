/*
 * Builds AssistMineModel instances for the dependency graph. get() constructs the model with a
 * repository manager from its provider, then hands it to the members injector so the Gson and
 * Application fields are filled before it is returned. Each get() call yields a new instance.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AssistMineModel_Factory implements Factory<AssistMineModel> {
    private final MembersInjector<AssistMineModel> assistMineModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public AssistMineModel_Factory(MembersInjector<AssistMineModel> assistMineModelMembersInjector,
                                   Provider<IRepositoryManager> repositoryManagerProvider) {
        this.assistMineModelMembersInjector = assistMineModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public AssistMineModel get() {
        // The injector runs only after the constructor, so the injected fields cannot be used
        // during construction.
        return MembersInjectors.injectMembers(assistMineModelMembersInjector, new AssistMineModel(repositoryManagerProvider.get()));
    }

    public static Factory<AssistMineModel> create(MembersInjector<AssistMineModel> assistMineModelMembersInjector,
                                                  Provider<IRepositoryManager> repositoryManagerProvider) {
        return new AssistMineModel_Factory(assistMineModelMembersInjector, repositoryManagerProvider);
    }
}
