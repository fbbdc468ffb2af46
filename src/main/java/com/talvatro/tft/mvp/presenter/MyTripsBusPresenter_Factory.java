/*
 * Supplies MyTripsBusPresenter instances to Dagger. get() constructs the presenter from the model
 * and view providers, then runs the members injector so its mErrorHandler field is filled before
 * the object is returned. The static create method only wraps the three arguments in a new
 * factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.MyTripsBusContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyTripsBusPresenter_Factory implements Factory<MyTripsBusPresenter> {
    private final MembersInjector<MyTripsBusPresenter> myTripsBusPresenterMembersInjector;

    private final Provider<MyTripsBusContract.Model> modelProvider;

    private final Provider<MyTripsBusContract.View> rootViewProvider;

    public MyTripsBusPresenter_Factory(
            MembersInjector<MyTripsBusPresenter> myTripsBusPresenterMembersInjector,
            Provider<MyTripsBusContract.Model> modelProvider,
            Provider<MyTripsBusContract.View> rootViewProvider) {
        this.myTripsBusPresenterMembersInjector = myTripsBusPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public MyTripsBusPresenter get() {
        // Constructor injection must come first because field injection needs an existing
        // instance. Until injectMembers returns, the presenter's mErrorHandler is null.
        return MembersInjectors.injectMembers(
                myTripsBusPresenterMembersInjector,
                new MyTripsBusPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    /**
     * No argument checks happen here; a null provider surfaces only when get() runs.
     */
    public static Factory<MyTripsBusPresenter> create(
            MembersInjector<MyTripsBusPresenter> myTripsBusPresenterMembersInjector,
            Provider<MyTripsBusContract.Model> modelProvider,
            Provider<MyTripsBusContract.View> rootViewProvider) {
        return new MyTripsBusPresenter_Factory(
                myTripsBusPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
