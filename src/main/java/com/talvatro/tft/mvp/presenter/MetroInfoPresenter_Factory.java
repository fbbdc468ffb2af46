/*
 * Produces MetroInfoPresenter instances for Dagger. get() calls the constructor with a model and a
 * view from their providers, then lets the members injector set the four @Inject fields, and
 * returns the filled object. The injected fields are therefore still unset while the constructor
 * runs.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.MetroInfoContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MetroInfoPresenter_Factory implements Factory<MetroInfoPresenter> {
    private final MembersInjector<MetroInfoPresenter> metroInfoPresenterMembersInjector;

    private final Provider<MetroInfoContract.Model> modelProvider;

    private final Provider<MetroInfoContract.View> rootViewProvider;

    public MetroInfoPresenter_Factory(
            MembersInjector<MetroInfoPresenter> metroInfoPresenterMembersInjector,
            Provider<MetroInfoContract.Model> modelProvider,
            Provider<MetroInfoContract.View> rootViewProvider) {
        this.metroInfoPresenterMembersInjector = metroInfoPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public MetroInfoPresenter get() {
        // A new presenter is built on each call, and both providers are consulted each time.
        return MembersInjectors.injectMembers(
                metroInfoPresenterMembersInjector,
                new MetroInfoPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static Factory<MetroInfoPresenter> create(
            MembersInjector<MetroInfoPresenter> metroInfoPresenterMembersInjector,
            Provider<MetroInfoContract.Model> modelProvider,
            Provider<MetroInfoContract.View> rootViewProvider) {
        return new MetroInfoPresenter_Factory(
                metroInfoPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
