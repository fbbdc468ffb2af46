/*
 * Dagger factory for NewTFTQRJourneyDetailsModel. get() constructs the model with the repository
 * manager from its provider, passes it through the members injector to set Gson and Application,
 * and returns that same instance. create() builds the factory from the injector and the provider.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewTFTQRJourneyDetailsModel_Factory
        implements Factory<NewTFTQRJourneyDetailsModel> {
    private final MembersInjector<NewTFTQRJourneyDetailsModel> newTFTQRJourneyDetailsModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public NewTFTQRJourneyDetailsModel_Factory(
            MembersInjector<NewTFTQRJourneyDetailsModel> newTFTQRJourneyDetailsModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.newTFTQRJourneyDetailsModelMembersInjector = newTFTQRJourneyDetailsModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    /**
     * Each call yields a new model. The injected fields stay null until the injector has run, so
     * nothing in the constructor can rely on them.
     */
    @Override
    public NewTFTQRJourneyDetailsModel get() {
        return MembersInjectors.injectMembers(
                newTFTQRJourneyDetailsModelMembersInjector,
                new NewTFTQRJourneyDetailsModel(repositoryManagerProvider.get()));
    }

    public static Factory<NewTFTQRJourneyDetailsModel> create(
            MembersInjector<NewTFTQRJourneyDetailsModel> newTFTQRJourneyDetailsModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new NewTFTQRJourneyDetailsModel_Factory(
                newTFTQRJourneyDetailsModelMembersInjector, repositoryManagerProvider);
    }
}
