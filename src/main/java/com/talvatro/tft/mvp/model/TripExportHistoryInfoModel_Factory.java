/*
 * Supplies TripExportHistoryInfoModel instances. get constructs a new model from the repository
 * manager provider and runs the members injector over it before returning, while create just wraps
 * both dependencies in a new factory.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TripExportHistoryInfoModel_Factory implements Factory<TripExportHistoryInfoModel> {

    /**
     * Applies field injection to each model that get builds.
     */
    private final MembersInjector<TripExportHistoryInfoModel> tripExportHistoryInfoModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public TripExportHistoryInfoModel_Factory(MembersInjector<TripExportHistoryInfoModel> membersInjector, Provider<IRepositoryManager> provider) {
        tripExportHistoryInfoModelMembersInjector = membersInjector;
        repositoryManagerProvider = provider;
    }

    @Override
    public TripExportHistoryInfoModel get() {

        // Constructor injection happens first and field injection second, so any injected field
        // would still be unset inside the model's constructor.
        return MembersInjectors.injectMembers(tripExportHistoryInfoModelMembersInjector
                , new TripExportHistoryInfoModel(repositoryManagerProvider.get())
        );
    }

    public static Factory<TripExportHistoryInfoModel> create(MembersInjector<TripExportHistoryInfoModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new TripExportHistoryInfoModel_Factory(membersInjector, repositoryManagerProvider);
    }
}
