/*
 * Creates MyLevelActivityModel for Dagger in two steps. It constructs the model with an
 * IRepositoryManager taken from its provider, then passes the new object through the members
 * injector, which sets Gson and Application. The static create method only forwards to the
 * constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyLevelActivityModel_Factory implements Factory<MyLevelActivityModel> {
    private final MembersInjector<MyLevelActivityModel> myLevelActivityModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MyLevelActivityModel_Factory(
        MembersInjector<MyLevelActivityModel> myLevelActivityModelMembersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider) {
        this.myLevelActivityModelMembersInjector = myLevelActivityModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MyLevelActivityModel get() {
        // No instance is cached: each get builds and injects a fresh model, and any activity
        // scoping has to be applied by the code holding this factory.
        return MembersInjectors.injectMembers(
            myLevelActivityModelMembersInjector, new MyLevelActivityModel(repositoryManagerProvider.get()));
    }

    public static Factory<MyLevelActivityModel> create(
        MembersInjector<MyLevelActivityModel> myLevelActivityModelMembersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MyLevelActivityModel_Factory(myLevelActivityModelMembersInjector, repositoryManagerProvider);
    }
}
