/*
 * Constructs MyTripsMetroModel for Dagger. get first creates the model with an IRepositoryManager
 * from its provider, then runs the members injector over the new object before returning it. The
 * static create method forwards both dependencies to the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyTripsMetroModel_Factory implements Factory<MyTripsMetroModel> {
    private final MembersInjector<MyTripsMetroModel> myTripsMetroModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MyTripsMetroModel_Factory(
        MembersInjector<MyTripsMetroModel> myTripsMetroModelMembersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider) {
        this.myTripsMetroModelMembersInjector = myTripsMetroModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MyTripsMetroModel get() {
        // Each call builds a new model and asks the provider again, so reusing one instance per
        // fragment is left to the scoping around this factory.
        return MembersInjectors.injectMembers(
            myTripsMetroModelMembersInjector, new MyTripsMetroModel(repositoryManagerProvider.get()));
    }

    public static Factory<MyTripsMetroModel> create(
        MembersInjector<MyTripsMetroModel> myTripsMetroModelMembersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MyTripsMetroModel_Factory(myTripsMetroModelMembersInjector, repositoryManagerProvider);
    }
}
