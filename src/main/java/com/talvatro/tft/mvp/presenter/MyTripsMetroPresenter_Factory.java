/*
 * Provides MyTripsMetroPresenter to Dagger. get() calls the constructor with values from the model
 * and view providers, then passes the instance through the members injector, which sets
 * mErrorHandler, and returns it. The static create method only forwards its three arguments to the
 * constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.MyTripsMetroContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyTripsMetroPresenter_Factory implements Factory<MyTripsMetroPresenter> {
    private final MembersInjector<MyTripsMetroPresenter> myTripsMetroPresenterMembersInjector;

    private final Provider<MyTripsMetroContract.Model> modelProvider;

    private final Provider<MyTripsMetroContract.View> rootViewProvider;

    public MyTripsMetroPresenter_Factory(
            MembersInjector<MyTripsMetroPresenter> myTripsMetroPresenterMembersInjector,
            Provider<MyTripsMetroContract.Model> modelProvider,
            Provider<MyTripsMetroContract.View> rootViewProvider) {
        this.myTripsMetroPresenterMembersInjector = myTripsMetroPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public MyTripsMetroPresenter get() {
        // Providers are read in model, view order, and field injection runs only after the
        // constructor returns, so the error handler is unavailable during construction.
        return MembersInjectors.injectMembers(
                myTripsMetroPresenterMembersInjector,
                new MyTripsMetroPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    /**
     * Performs no validation; a null provider fails later, when get() calls it.
     */
    public static Factory<MyTripsMetroPresenter> create(
            MembersInjector<MyTripsMetroPresenter> myTripsMetroPresenterMembersInjector,
            Provider<MyTripsMetroContract.Model> modelProvider,
            Provider<MyTripsMetroContract.View> rootViewProvider) {
        return new MyTripsMetroPresenter_Factory(
                myTripsMetroPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
