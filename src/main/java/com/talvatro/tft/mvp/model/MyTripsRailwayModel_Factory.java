/*
 * Creates MyTripsRailwayModel for Dagger. get builds the model from an IRepositoryManager supplied
 * by the stored provider, then passes it through the members injector, which assigns Gson and
 * Application. Field injection can only happen once the constructor has produced the instance;
 * create wraps the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyTripsRailwayModel_Factory implements Factory<MyTripsRailwayModel> {
    private final MembersInjector<MyTripsRailwayModel> myTripsRailwayModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MyTripsRailwayModel_Factory(
        MembersInjector<MyTripsRailwayModel> myTripsRailwayModelMembersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider) {
        this.myTripsRailwayModelMembersInjector = myTripsRailwayModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MyTripsRailwayModel get() {
        // A fresh model is built and injected on every get, and any per-fragment reuse must come
        // from outside this factory.
        return MembersInjectors.injectMembers(
            myTripsRailwayModelMembersInjector, new MyTripsRailwayModel(repositoryManagerProvider.get()));
    }

    public static Factory<MyTripsRailwayModel> create(
        MembersInjector<MyTripsRailwayModel> myTripsRailwayModelMembersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MyTripsRailwayModel_Factory(myTripsRailwayModelMembersInjector, repositoryManagerProvider);
    }
}
