/*
 * Creates TrafficQRJourneyModel instances on demand. Each get makes a new model with the
 * repository manager from its provider, then passes it through the members injector before
 * returning it.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TrafficQRJourneyModel_Factory implements Factory<TrafficQRJourneyModel> {

    private final MembersInjector<TrafficQRJourneyModel> trafficQRJourneyModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public TrafficQRJourneyModel_Factory(MembersInjector<TrafficQRJourneyModel> membersInjector, Provider<IRepositoryManager> provider) {
        trafficQRJourneyModelMembersInjector = membersInjector;
        repositoryManagerProvider = provider;
    }

    @Override
    public TrafficQRJourneyModel get() {

        // The repository manager provider is asked on every call, so each model receives whatever
        // instance that provider yields at that moment.
        return MembersInjectors.injectMembers(trafficQRJourneyModelMembersInjector
                , new TrafficQRJourneyModel(repositoryManagerProvider.get())
        );
    }

    /**
     * Only stores the arguments.
     */
    public static Factory<TrafficQRJourneyModel> create(MembersInjector<TrafficQRJourneyModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new TrafficQRJourneyModel_Factory(membersInjector, repositoryManagerProvider);
    }
}
