/*
 * Dagger factory for TripPresenter. Each get builds a new presenter from the provided model and
 * view, then runs the members injector on it, so constructor injection always comes before field
 * injection.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.TripContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TripPresenter_Factory implements Factory<TripPresenter> {
    private final MembersInjector<TripPresenter> tripPresenterMembersInjector;
    private final Provider<TripContract.Model> modelProvider;
    private final Provider<TripContract.View> rootViewProvider;

    public TripPresenter_Factory(MembersInjector<TripPresenter> tripPresenterMembersInjector, Provider<TripContract.Model> modelProvider, Provider<TripContract.View> rootViewProvider) {
        this.tripPresenterMembersInjector = tripPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public TripPresenter get() {
        // The helper returns the presenter it just injected.
        return MembersInjectors.injectMembers(tripPresenterMembersInjector, new TripPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    /**
     * The providers are stored without being called until get.
     */
    public static Factory<TripPresenter> create(MembersInjector<TripPresenter> tripPresenterMembersInjector, Provider<TripContract.Model> modelProvider, Provider<TripContract.View> rootViewProvider) {
        return new TripPresenter_Factory(tripPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
