/*
 * Builds TripModel instances. Each get constructs a new model from the repository manager provider
 * and passes it through the members injector, so its injected fields are filled before it is
 * returned.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TripModel_Factory implements Factory<TripModel> {

    private final MembersInjector<TripModel> tripModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public TripModel_Factory(MembersInjector<TripModel> membersInjector, Provider<IRepositoryManager> provider) {
        tripModelMembersInjector = membersInjector;
        repositoryManagerProvider = provider;
    }

    @Override
    public TripModel get() {

        return MembersInjectors.injectMembers(tripModelMembersInjector
                , new TripModel(repositoryManagerProvider.get())
        );
    }

    /**
     * Just stores both arguments; no dependency is resolved until get runs.
     */
    public static Factory<TripModel> create(MembersInjector<TripModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new TripModel_Factory(membersInjector, repositoryManagerProvider);
    }
}
