/*
 * Builds QuickPaymentFaqPresenter instances. get() asks the model and view providers for fresh
 * values, constructs the presenter with them, and then runs the members injector so the four
 * injected fields are set before the presenter is returned. Nothing is cached here, so each call
 * produces a separate presenter.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.QuickPaymentFaqContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QuickPaymentFaqPresenter_Factory implements Factory<QuickPaymentFaqPresenter> {
    /**
     * Used only after construction, so the presenter's injected fields are null inside its
     * constructor.
     */
    private final MembersInjector<QuickPaymentFaqPresenter> quickPaymentFaqPresenterMembersInjector;

    private final Provider<QuickPaymentFaqContract.Model> modelProvider;

    private final Provider<QuickPaymentFaqContract.View> rootViewProvider;

    public QuickPaymentFaqPresenter_Factory(
            MembersInjector<QuickPaymentFaqPresenter> quickPaymentFaqPresenterMembersInjector,
            Provider<QuickPaymentFaqContract.Model> modelProvider,
            Provider<QuickPaymentFaqContract.View> rootViewProvider) {
        this.quickPaymentFaqPresenterMembersInjector = quickPaymentFaqPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public QuickPaymentFaqPresenter get() {
        // The constructor runs first, then field injection; injectMembers returns the same object
        // it was given.
        return MembersInjectors.injectMembers(
                quickPaymentFaqPresenterMembersInjector,
                new QuickPaymentFaqPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<QuickPaymentFaqPresenter> create(
            MembersInjector<QuickPaymentFaqPresenter> quickPaymentFaqPresenterMembersInjector,
            Provider<QuickPaymentFaqContract.Model> modelProvider,
            Provider<QuickPaymentFaqContract.View> rootViewProvider) {
        return new QuickPaymentFaqPresenter_Factory(
                quickPaymentFaqPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
