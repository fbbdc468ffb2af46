/*
 * Builds ParkinglotActivityModel instances for injection. get constructs the model with an
 * IRepositoryManager from its provider, then applies the members injector so the Gson and
 * Application fields are set before the model is returned. create is a static wrapper around the
 * constructor, and because get stores nothing, each call gives a new model.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ParkinglotActivityModel_Factory implements Factory<ParkinglotActivityModel> {

    private final MembersInjector<ParkinglotActivityModel> parkinglotActivityModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ParkinglotActivityModel_Factory(
            MembersInjector<ParkinglotActivityModel> parkinglotActivityModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.parkinglotActivityModelMembersInjector = parkinglotActivityModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ParkinglotActivityModel get() {
        // The nested constructor call runs first, so the injector always receives a constructed
        // model rather than null.
        return MembersInjectors.injectMembers(
                parkinglotActivityModelMembersInjector,
                new ParkinglotActivityModel(repositoryManagerProvider.get()));
    }

    public static Factory<ParkinglotActivityModel> create(
            MembersInjector<ParkinglotActivityModel> parkinglotActivityModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ParkinglotActivityModel_Factory(
                parkinglotActivityModelMembersInjector, repositoryManagerProvider);
    }
}
