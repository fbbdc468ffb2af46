/*
 * Builds EntityCardInfoPresenter for Dagger in two steps. The constructor gets the model and view
 * from their providers, then the members injector fills the field-injected dependencies. Every
 * call to get() creates a new presenter, so any single-instance behaviour must come from whatever
 * wraps this factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.EntityCardInfoContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EntityCardInfoPresenter_Factory implements Factory<EntityCardInfoPresenter> {
    private final MembersInjector<EntityCardInfoPresenter> entityCardInfoPresenterMembersInjector;

    private final Provider<EntityCardInfoContract.Model> modelProvider;

    private final Provider<EntityCardInfoContract.View> rootViewProvider;

    public EntityCardInfoPresenter_Factory(
            MembersInjector<EntityCardInfoPresenter> entityCardInfoPresenterMembersInjector,
            Provider<EntityCardInfoContract.Model> modelProvider,
            Provider<EntityCardInfoContract.View> rootViewProvider) {
        this.entityCardInfoPresenterMembersInjector = entityCardInfoPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public EntityCardInfoPresenter get() {
        // The presenter is constructed first and then passed through the injector, which returns
        // that same instance. Its injected fields are null only during construction.
        return MembersInjectors.injectMembers(
                entityCardInfoPresenterMembersInjector,
                new EntityCardInfoPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<EntityCardInfoPresenter> create(
            MembersInjector<EntityCardInfoPresenter> entityCardInfoPresenterMembersInjector,
            Provider<EntityCardInfoContract.Model> modelProvider,
            Provider<EntityCardInfoContract.View> rootViewProvider) {
        return new EntityCardInfoPresenter_Factory(
                entityCardInfoPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
