/*
 * Hands out a DcepSignModel on each get. It takes a repository manager from its provider and
 * constructs the model with it. It then runs the members injector to fill the Gson and Application
 * fields. Construction must come first because the injector needs an instance to write into.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DcepSignModel_Factory implements Factory<DcepSignModel> {
    private final MembersInjector<DcepSignModel> dcepSignModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public DcepSignModel_Factory(
            MembersInjector<DcepSignModel> dcepSignModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.dcepSignModelMembersInjector = dcepSignModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    /**
     * Caches nothing itself, so every call builds and injects a separate model.
     */
    @Override
    public DcepSignModel get() {
        return MembersInjectors.injectMembers(
                dcepSignModelMembersInjector, new DcepSignModel(repositoryManagerProvider.get()));
    }

    /**
     * Static entry point that only wraps the two arguments in a new factory and does no injection
     * yet.
     */
    public static Factory<DcepSignModel> create(
            MembersInjector<DcepSignModel> dcepSignModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new DcepSignModel_Factory(dcepSignModelMembersInjector, repositoryManagerProvider);
    }
}
