/*
 * Creates MyTripsRailwayPresenter instances for Dagger. get() builds the presenter from the model
 * and view providers, then runs the members injector, which fills the error handler, app manager,
 * image loader and application fields, and returns the result. The static create method only wraps
 * its three arguments in a new factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.MyTripsRailwayContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyTripsRailwayPresenter_Factory implements Factory<MyTripsRailwayPresenter> {
    private final MembersInjector<MyTripsRailwayPresenter> myTripsRailwayPresenterMembersInjector;

    private final Provider<MyTripsRailwayContract.Model> modelProvider;

    private final Provider<MyTripsRailwayContract.View> rootViewProvider;

    public MyTripsRailwayPresenter_Factory(
            MembersInjector<MyTripsRailwayPresenter> myTripsRailwayPresenterMembersInjector,
            Provider<MyTripsRailwayContract.Model> modelProvider,
            Provider<MyTripsRailwayContract.View> rootViewProvider) {
        this.myTripsRailwayPresenterMembersInjector = myTripsRailwayPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public MyTripsRailwayPresenter get() {
        // Only the model and view go through the constructor; the presenter's four other
        // dependencies arrive through field injection after construction.
        return MembersInjectors.injectMembers(
                myTripsRailwayPresenterMembersInjector,
                new MyTripsRailwayPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    /**
     * Does no null checking; a missing provider shows up only when get() is invoked.
     */
    public static Factory<MyTripsRailwayPresenter> create(
            MembersInjector<MyTripsRailwayPresenter> myTripsRailwayPresenterMembersInjector,
            Provider<MyTripsRailwayContract.Model> modelProvider,
            Provider<MyTripsRailwayContract.View> rootViewProvider) {
        return new MyTripsRailwayPresenter_Factory(
                myTripsRailwayPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
