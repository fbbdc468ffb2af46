/*
 * Produces MainMoreModel objects for Dagger. get() takes a repository manager from its provider,
 * builds a new model around it, and passes the model through the members injector so mGson and
 * mApplication are set before it is returned. create() only wraps the two arguments in a new
 * factory.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainMoreModel_Factory implements Factory<MainMoreModel> {
    private final MembersInjector<MainMoreModel> mainMoreModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MainMoreModel_Factory(MembersInjector<MainMoreModel> mainMoreModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {

        this.mainMoreModelMembersInjector = mainMoreModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MainMoreModel get() {
        // Construction comes first and injection second. Nothing is cached, so each call returns a
        // distinct model.
        return MembersInjectors.injectMembers(mainMoreModelMembersInjector, new MainMoreModel(repositoryManagerProvider.get()));
    }

    public static Factory<MainMoreModel> create(MembersInjector<MainMoreModel> mainMoreModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MainMoreModel_Factory(mainMoreModelMembersInjector, repositoryManagerProvider);
    }
}
