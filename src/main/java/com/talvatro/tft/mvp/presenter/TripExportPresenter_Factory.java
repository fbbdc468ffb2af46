/*
 * Dagger factory for TripExportPresenter. Each call to get builds a new presenter from freshly
 * provided model and view, then runs the members injector on it before returning it, so
 * constructor arguments come before field injection.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.TripExportContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TripExportPresenter_Factory implements Factory<TripExportPresenter> {
    private final MembersInjector<TripExportPresenter> tripExportPresenterMembersInjector;
    private final Provider<TripExportContract.TripExportModel> modelProvider;
    private final Provider<TripExportContract.TripExportView> rootViewProvider;

    public TripExportPresenter_Factory(MembersInjector<TripExportPresenter> tripExportPresenterMembersInjector, Provider<TripExportContract.TripExportModel> modelProvider, Provider<TripExportContract.TripExportView> rootViewProvider) {
        this.tripExportPresenterMembersInjector = tripExportPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public TripExportPresenter get() {
        // The helper returns the same presenter it injected, so callers get it with all four
        // fields set.
        return MembersInjectors.injectMembers(tripExportPresenterMembersInjector, new TripExportPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    /**
     * The providers are stored without being called; they are resolved each time get runs.
     */
    public static Factory<TripExportPresenter> create(MembersInjector<TripExportPresenter> tripExportPresenterMembersInjector, Provider<TripExportContract.TripExportModel> modelProvider, Provider<TripExportContract.TripExportView> rootViewProvider) {
        return new TripExportPresenter_Factory(tripExportPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
