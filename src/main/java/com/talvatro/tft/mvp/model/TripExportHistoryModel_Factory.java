/*
 * Creates TripExportHistoryModel instances. Each get builds a new model around the repository
 * manager from its provider, runs the members injector on it and returns that same instance.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TripExportHistoryModel_Factory implements Factory<TripExportHistoryModel> {

    private final MembersInjector<TripExportHistoryModel> tripExportHistoryModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public TripExportHistoryModel_Factory(MembersInjector<TripExportHistoryModel> membersInjector, Provider<IRepositoryManager> provider) {
        tripExportHistoryModelMembersInjector = membersInjector;
        repositoryManagerProvider = provider;
    }

    @Override
    public TripExportHistoryModel get() {

        // Two calls to get return two distinct models, each with its own field injection applied.
        return MembersInjectors.injectMembers(tripExportHistoryModelMembersInjector
                , new TripExportHistoryModel(repositoryManagerProvider.get())
        );
    }

    /**
     * Holds the arguments only; neither provider is queried until get runs.
     */
    public static Factory<TripExportHistoryModel> create(MembersInjector<TripExportHistoryModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new TripExportHistoryModel_Factory(membersInjector, repositoryManagerProvider);
    }
}
