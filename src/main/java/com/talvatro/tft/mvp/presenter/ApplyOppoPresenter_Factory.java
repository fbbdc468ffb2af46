/*
 * Creates ApplyOppoPresenter objects for the dependency graph. On each get, it draws a fresh model
 * and view from their providers, constructs the presenter, and then runs the member injector on it
 * before handing it back. Each call builds a new presenter; sharing depends on the scope that
 * wraps this factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ApplyOppoContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplyOppoPresenter_Factory implements Factory<ApplyOppoPresenter> {
    private final MembersInjector<ApplyOppoPresenter> applyOppoPresenterMembersInjector;
    private final Provider<ApplyOppoContract.Model> modelProvider;
    private final Provider<ApplyOppoContract.View> rootViewProvider;

    public ApplyOppoPresenter_Factory(MembersInjector<ApplyOppoPresenter> applyOppoPresenterMembersInjector, Provider<ApplyOppoContract.Model> modelProvider, Provider<ApplyOppoContract.View> rootViewProvider) {
        this.applyOppoPresenterMembersInjector = applyOppoPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public ApplyOppoPresenter get() {
        // The injected fields are only filled after the constructor returns, so code in the
        // constructor cannot use them.
        return MembersInjectors.injectMembers(applyOppoPresenterMembersInjector, new ApplyOppoPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<ApplyOppoPresenter> create(MembersInjector<ApplyOppoPresenter> applyOppoPresenterMembersInjector, Provider<ApplyOppoContract.Model> modelProvider, Provider<ApplyOppoContract.View> rootViewProvider) {
        return new ApplyOppoPresenter_Factory(applyOppoPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
