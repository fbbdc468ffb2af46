/*
 * Builds AssistHomeModel instances for the dependency graph. get() takes a repository manager from
 * its provider, calls the constructor, then runs the members injector to fill the Gson and
 * Application fields before returning the instance. Each call to get() creates a new model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AssistHomeModel_Factory implements Factory<AssistHomeModel> {
    private final MembersInjector<AssistHomeModel> assistHomeModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public AssistHomeModel_Factory(MembersInjector<AssistHomeModel> assistHomeModelMembersInjector,
                                   Provider<IRepositoryManager> repositoryManagerProvider) {
        this.assistHomeModelMembersInjector = assistHomeModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public AssistHomeModel get() {
        // Construction must come before injection, because the injector writes fields on an
        // instance that already exists.
        return MembersInjectors.injectMembers(assistHomeModelMembersInjector, new AssistHomeModel(repositoryManagerProvider.get()));
    }

    public static Factory<AssistHomeModel> create(MembersInjector<AssistHomeModel> assistHomeModelMembersInjector,
                                                  Provider<IRepositoryManager> repositoryManagerProvider) {
        return new AssistHomeModel_Factory(assistHomeModelMembersInjector, repositoryManagerProvider);
    }
}
