/*
 * Produces DigitCardBankListPresenter for Dagger. get() calls the constructor with a model and a
 * view pulled from their providers, then applies the members injector, so the four @Inject fields
 * are set before the object is returned. Every get() call builds a new presenter. create is a
 * static shorthand for the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.DigitCardBankListContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DigitCardBankListPresenter_Factory implements Factory<DigitCardBankListPresenter> {
    private final MembersInjector<DigitCardBankListPresenter> digitCardBankListPresenterMembersInjector;

    private final Provider<DigitCardBankListContract.Model> modelProvider;

    private final Provider<DigitCardBankListContract.View> rootViewProvider;

    public DigitCardBankListPresenter_Factory(
            MembersInjector<DigitCardBankListPresenter> digitCardBankListPresenterMembersInjector,
            Provider<DigitCardBankListContract.Model> modelProvider,
            Provider<DigitCardBankListContract.View> rootViewProvider) {
        this.digitCardBankListPresenterMembersInjector = digitCardBankListPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public DigitCardBankListPresenter get() {
        // The order is fixed: construct first, then inject fields, because the injector writes
        // into an existing object. MembersInjectors.injectMembers returns that same instance.
        return MembersInjectors.injectMembers(
                digitCardBankListPresenterMembersInjector,
                new DigitCardBankListPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<DigitCardBankListPresenter> create(
            MembersInjector<DigitCardBankListPresenter> digitCardBankListPresenterMembersInjector,
            Provider<DigitCardBankListContract.Model> modelProvider,
            Provider<DigitCardBankListContract.View> rootViewProvider) {
        return new DigitCardBankListPresenter_Factory(
                digitCardBankListPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
