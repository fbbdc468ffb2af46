/*
 * Supplies BindCarDetailPresenter instances: get constructs the presenter from the model and view
 * providers, then hands it to the members injector, which fills its four public injected fields.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.BindCarDetailContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BindCarDetailPresenter_Factory implements Factory<BindCarDetailPresenter> {
    private final MembersInjector<BindCarDetailPresenter> bindCarDetailPresenterMembersInjector;
    private final Provider<BindCarDetailContract.Model> modelProvider;
    private final Provider<BindCarDetailContract.View> rootViewProvider;

    public BindCarDetailPresenter_Factory(
            MembersInjector<BindCarDetailPresenter> bindCarDetailPresenterMembersInjector,
            Provider<BindCarDetailContract.Model> modelProvider,
            Provider<BindCarDetailContract.View> rootViewProvider) {
        this.bindCarDetailPresenterMembersInjector = bindCarDetailPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public BindCarDetailPresenter get() {
        // Injection must follow construction, since the presenter's error handler, app manager,
        // image loader and application fields stay null until injectMembers runs.
        return MembersInjectors.injectMembers(
                bindCarDetailPresenterMembersInjector,
                new BindCarDetailPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    /**
     * Gives the same result as the constructor with these arguments, typed as Factory.
     */
    public static Factory<BindCarDetailPresenter> create(
            MembersInjector<BindCarDetailPresenter> bindCarDetailPresenterMembersInjector,
            Provider<BindCarDetailContract.Model> modelProvider,
            Provider<BindCarDetailContract.View> rootViewProvider) {
        return new BindCarDetailPresenter_Factory(
                bindCarDetailPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
