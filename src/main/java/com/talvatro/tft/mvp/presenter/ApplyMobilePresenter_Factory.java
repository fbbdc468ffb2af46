/*
 * Builds ApplyMobilePresenter instances on demand. Each get call asks the two providers for a
 * model and a view, runs the constructor, and passes the new object to the member injector, so its
 * annotated fields are set before it is returned. Every call yields a separate instance; any reuse
 * comes from the surrounding scope.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ApplyMobileContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplyMobilePresenter_Factory implements Factory<ApplyMobilePresenter> {
    private final MembersInjector<ApplyMobilePresenter> applyMobilePresenterMembersInjector;
    private final Provider<ApplyMobileContract.Model> modelProvider;
    private final Provider<ApplyMobileContract.View> rootViewProvider;

    public ApplyMobilePresenter_Factory(MembersInjector<ApplyMobilePresenter> applyMobilePresenterMembersInjector, Provider<ApplyMobileContract.Model> modelProvider, Provider<ApplyMobileContract.View> rootViewProvider) {
        this.applyMobilePresenterMembersInjector = applyMobilePresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public ApplyMobilePresenter get() {
        // Constructor injection happens first and field injection second, so the presenter's
        // constructor must not read the injected fields, because they are still null at that
        // point.
        return MembersInjectors.injectMembers(applyMobilePresenterMembersInjector, new ApplyMobilePresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<ApplyMobilePresenter> create(MembersInjector<ApplyMobilePresenter> applyMobilePresenterMembersInjector, Provider<ApplyMobileContract.Model> modelProvider, Provider<ApplyMobileContract.View> rootViewProvider) {
        return new ApplyMobilePresenter_Factory(applyMobilePresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
