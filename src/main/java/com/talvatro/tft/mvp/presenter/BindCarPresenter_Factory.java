/*
 * Supplies BindCarPresenter instances: each get builds a new presenter from the model and view
 * providers and then runs the members injector so its injected fields are set before the presenter
 * is returned.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.BindCarContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BindCarPresenter_Factory implements Factory<BindCarPresenter> {
    private final MembersInjector<BindCarPresenter> bindCarPresenterMembersInjector;
    private final Provider<BindCarContract.Model> modelProvider;
    private final Provider<BindCarContract.View> rootViewProvider;

    public BindCarPresenter_Factory(
            MembersInjector<BindCarPresenter> bindCarPresenterMembersInjector,
            Provider<BindCarContract.Model> modelProvider,
            Provider<BindCarContract.View> rootViewProvider) {
        this.bindCarPresenterMembersInjector = bindCarPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public BindCarPresenter get() {
        // Without this injection step mErrorHandler would stay null, and bindCar passes it to its
        // subscriber.
        return MembersInjectors.injectMembers(
                bindCarPresenterMembersInjector,
                new BindCarPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    /**
     * Gives the same result as the constructor with these arguments, typed as Factory.
     */
    public static Factory<BindCarPresenter> create(
            MembersInjector<BindCarPresenter> bindCarPresenterMembersInjector,
            Provider<BindCarContract.Model> modelProvider,
            Provider<BindCarContract.View> rootViewProvider) {
        return new BindCarPresenter_Factory(
                bindCarPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
