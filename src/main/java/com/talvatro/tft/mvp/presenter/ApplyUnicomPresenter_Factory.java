/*
 * Builds ApplyUnicomPresenter instances when they are asked for. Each get call takes a model and a
 * view from their providers, calls the constructor, and then passes the object through the member
 * injector so its annotated fields are set before it is returned. Each call makes a new presenter;
 * any sharing depends on the scope.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ApplyUnicomContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplyUnicomPresenter_Factory implements Factory<ApplyUnicomPresenter> {
    private final MembersInjector<ApplyUnicomPresenter> applyUnicomPresenterMembersInjector;
    private final Provider<ApplyUnicomContract.Model> modelProvider;
    private final Provider<ApplyUnicomContract.View> rootViewProvider;

    public ApplyUnicomPresenter_Factory(MembersInjector<ApplyUnicomPresenter> applyUnicomPresenterMembersInjector, Provider<ApplyUnicomContract.Model> modelProvider, Provider<ApplyUnicomContract.View> rootViewProvider) {
        this.applyUnicomPresenterMembersInjector = applyUnicomPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public ApplyUnicomPresenter get() {
        // The constructor runs before field injection, so it must not depend on the injected
        // fields, which are still null there.
        return MembersInjectors.injectMembers(applyUnicomPresenterMembersInjector, new ApplyUnicomPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<ApplyUnicomPresenter> create(MembersInjector<ApplyUnicomPresenter> applyUnicomPresenterMembersInjector, Provider<ApplyUnicomContract.Model> modelProvider, Provider<ApplyUnicomContract.View> rootViewProvider) {
        return new ApplyUnicomPresenter_Factory(applyUnicomPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
