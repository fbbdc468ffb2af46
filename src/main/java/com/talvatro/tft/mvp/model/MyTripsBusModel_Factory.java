/*
 * Produces MyTripsBusModel for Dagger by constructing it with an IRepositoryManager from the
 * stored provider and then passing it through the members injector. MyTripsBusModel declares no
 * injectable fields of its own, so that step only covers whatever the injector handles. create
 * just calls the constructor.
 */
package com.talvatro.tft.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyTripsBusModel_Factory implements Factory<MyTripsBusModel> {
    private final MembersInjector<MyTripsBusModel> myTripsBusModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MyTripsBusModel_Factory(
        MembersInjector<MyTripsBusModel> myTripsBusModelMembersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider) {
        this.myTripsBusModelMembersInjector = myTripsBusModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MyTripsBusModel get() {
        // A new model is built on each get, and the injector returns the same instance it
        // received.
        return MembersInjectors.injectMembers(
            myTripsBusModelMembersInjector, new MyTripsBusModel(repositoryManagerProvider.get()));
    }

    public static Factory<MyTripsBusModel> create(
        MembersInjector<MyTripsBusModel> myTripsBusModelMembersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MyTripsBusModel_Factory(myTripsBusModelMembersInjector, repositoryManagerProvider);
    }
}
