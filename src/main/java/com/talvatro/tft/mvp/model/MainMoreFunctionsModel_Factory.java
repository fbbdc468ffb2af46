/*
 * Supplies MainMoreFunctionsModel objects to Dagger. Each get() asks the repository-manager
 * provider for a manager, builds a new model with it, and then runs the members injector over that
 * model so its fields are set before the caller receives it. The factory caches nothing, so every
 * get() yields a new object.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainMoreFunctionsModel_Factory implements Factory<MainMoreFunctionsModel> {
    private final MembersInjector<MainMoreFunctionsModel> mainMoreFunctionsModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MainMoreFunctionsModel_Factory(MembersInjector<MainMoreFunctionsModel> mainMoreFunctionsModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {

        this.mainMoreFunctionsModelMembersInjector = mainMoreFunctionsModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MainMoreFunctionsModel get() {
        // Field injection can only run on a finished instance, so the constructor runs first and
        // sees the injected fields as null.
        return MembersInjectors.injectMembers(mainMoreFunctionsModelMembersInjector, new MainMoreFunctionsModel(repositoryManagerProvider.get()));
    }

    public static Factory<MainMoreFunctionsModel> create(MembersInjector<MainMoreFunctionsModel> mainMoreFunctionsModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MainMoreFunctionsModel_Factory(mainMoreFunctionsModelMembersInjector, repositoryManagerProvider);
    }
}
