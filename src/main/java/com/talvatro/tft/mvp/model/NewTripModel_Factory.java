/*
 * Dagger factory for NewTripModel. get() creates a model with the provided repository manager,
 * runs the members injector on it to fill Gson and Application, and returns it.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewTripModel_Factory implements Factory<NewTripModel> {
    private final MembersInjector<NewTripModel> newTripModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public NewTripModel_Factory(
            MembersInjector<NewTripModel> newTripModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.newTripModelMembersInjector = newTripModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    /**
     * The constructor runs first and field injection second, so the fields are null during
     * construction; a new instance is made on every call.
     */
    @Override
    public NewTripModel get() {
        return MembersInjectors.injectMembers(
                newTripModelMembersInjector, new NewTripModel(repositoryManagerProvider.get()));
    }

    public static Factory<NewTripModel> create(
            MembersInjector<NewTripModel> newTripModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new NewTripModel_Factory(newTripModelMembersInjector, repositoryManagerProvider);
    }
}
