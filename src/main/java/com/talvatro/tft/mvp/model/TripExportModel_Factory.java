/*
 * Supplies TripExportModel instances. get creates a new model from the repository manager
 * provider, runs the members injector on it and returns it, while create only wraps the two
 * dependencies.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TripExportModel_Factory implements Factory<TripExportModel> {

    private final MembersInjector<TripExportModel> tripExportModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public TripExportModel_Factory(MembersInjector<TripExportModel> membersInjector, Provider<IRepositoryManager> provider) {
        tripExportModelMembersInjector = membersInjector;
        repositoryManagerProvider = provider;
    }

    @Override
    public TripExportModel get() {

        // Field injection follows construction, so each returned model is already fully injected;
        // nothing is cached between calls.
        return MembersInjectors.injectMembers(tripExportModelMembersInjector
                , new TripExportModel(repositoryManagerProvider.get())
        );
    }

    public static Factory<TripExportModel> create(MembersInjector<TripExportModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new TripExportModel_Factory(membersInjector, repositoryManagerProvider);
    }
}
