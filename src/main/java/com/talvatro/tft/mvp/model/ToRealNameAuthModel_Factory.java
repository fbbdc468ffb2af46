/*
 * Supplies ToRealNameAuthModel instances. get builds a new model from the current repository
 * manager and then runs the members injector on it, so mGson and mApplication are set before the
 * caller sees the model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ToRealNameAuthModel_Factory implements Factory<ToRealNameAuthModel> {

    private final MembersInjector<ToRealNameAuthModel> toRealNameAuthModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ToRealNameAuthModel_Factory(MembersInjector<ToRealNameAuthModel> membersInjector, Provider<IRepositoryManager> provider) {
        toRealNameAuthModelMembersInjector = membersInjector;
        repositoryManagerProvider = provider;
    }

    @Override
    public ToRealNameAuthModel get() {

        // Each call yields a new model; no instance is cached here.
        return MembersInjectors.injectMembers(toRealNameAuthModelMembersInjector
                , new ToRealNameAuthModel(repositoryManagerProvider.get())
        );
    }

    /**
     * Static entry point that only wraps the two arguments; nothing is resolved until get is
     * called.
     */
    public static Factory<ToRealNameAuthModel> create(MembersInjector<ToRealNameAuthModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ToRealNameAuthModel_Factory(membersInjector, repositoryManagerProvider);
    }
}
