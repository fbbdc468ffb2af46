/*
 * Produces ApplyTelecomPresenter objects for the dependency graph. Each get call obtains a model
 * and a view from their providers, constructs the presenter with them, and runs the member
 * injector so the annotated fields are set before the presenter is returned. Every call returns a
 * new object; any reuse comes from the scope around this factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.ApplyTelecomContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplyTelecomPresenter_Factory implements Factory<ApplyTelecomPresenter> {
    private final MembersInjector<ApplyTelecomPresenter> applyTelecomPresenterMembersInjector;
    private final Provider<ApplyTelecomContract.Model> modelProvider;
    private final Provider<ApplyTelecomContract.View> rootViewProvider;

    public ApplyTelecomPresenter_Factory(MembersInjector<ApplyTelecomPresenter> applyTelecomPresenterMembersInjector, Provider<ApplyTelecomContract.Model> modelProvider, Provider<ApplyTelecomContract.View> rootViewProvider) {
        this.applyTelecomPresenterMembersInjector = applyTelecomPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public ApplyTelecomPresenter get() {
        // Field injection follows the constructor, so the injected fields are still null inside
        // the constructor and become usable only after this line returns.
        return MembersInjectors.injectMembers(applyTelecomPresenterMembersInjector, new ApplyTelecomPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<ApplyTelecomPresenter> create(MembersInjector<ApplyTelecomPresenter> applyTelecomPresenterMembersInjector, Provider<ApplyTelecomContract.Model> modelProvider, Provider<ApplyTelecomContract.View> rootViewProvider) {
        return new ApplyTelecomPresenter_Factory(applyTelecomPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
