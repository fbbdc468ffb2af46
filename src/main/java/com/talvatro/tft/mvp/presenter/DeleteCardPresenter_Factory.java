/*
 * Builds DeleteCardPresenter for Dagger. get() calls the constructor with the model and view from
 * their providers, then runs the members injector on the new object, so the @Inject fields are
 * filled before the presenter is returned. Each get() call creates a new instance. create is a
 * static shorthand for the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.DeleteCardContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeleteCardPresenter_Factory implements Factory<DeleteCardPresenter> {
    private final MembersInjector<DeleteCardPresenter> deleteCardPresenterMembersInjector;

    private final Provider<DeleteCardContract.Model> modelProvider;

    private final Provider<DeleteCardContract.View> rootViewProvider;

    public DeleteCardPresenter_Factory(
            MembersInjector<DeleteCardPresenter> deleteCardPresenterMembersInjector,
            Provider<DeleteCardContract.Model> modelProvider,
            Provider<DeleteCardContract.View> rootViewProvider) {
        this.deleteCardPresenterMembersInjector = deleteCardPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public DeleteCardPresenter get() {
        // Constructor injection has to come first because field injection needs an existing
        // object. MembersInjectors.injectMembers hands back that same object once its fields are
        // set.
        return MembersInjectors.injectMembers(
                deleteCardPresenterMembersInjector,
                new DeleteCardPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<DeleteCardPresenter> create(
            MembersInjector<DeleteCardPresenter> deleteCardPresenterMembersInjector,
            Provider<DeleteCardContract.Model> modelProvider,
            Provider<DeleteCardContract.View> rootViewProvider) {
        return new DeleteCardPresenter_Factory(
                deleteCardPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
