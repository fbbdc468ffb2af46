/*
 * Creates DigitCardDetailPresenter for Dagger. get() builds the presenter from the model and view
 * providers, then runs the members injector on it, so all @Inject fields are set by the time it is
 * returned. No instance is cached here: each get() yields a new presenter. create is a static form
 * of the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.DigitCardDetailContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DigitCardDetailPresenter_Factory implements Factory<DigitCardDetailPresenter> {
    private final MembersInjector<DigitCardDetailPresenter> digitCardDetailPresenterMembersInjector;

    private final Provider<DigitCardDetailContract.Model> modelProvider;

    private final Provider<DigitCardDetailContract.View> rootViewProvider;

    public DigitCardDetailPresenter_Factory(
            MembersInjector<DigitCardDetailPresenter> digitCardDetailPresenterMembersInjector,
            Provider<DigitCardDetailContract.Model> modelProvider,
            Provider<DigitCardDetailContract.View> rootViewProvider) {
        this.digitCardDetailPresenterMembersInjector = digitCardDetailPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public DigitCardDetailPresenter get() {
        // Field injection can only follow construction, since it writes into the object just
        // built. MembersInjectors.injectMembers returns that same object.
        return MembersInjectors.injectMembers(
                digitCardDetailPresenterMembersInjector,
                new DigitCardDetailPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<DigitCardDetailPresenter> create(
            MembersInjector<DigitCardDetailPresenter> digitCardDetailPresenterMembersInjector,
            Provider<DigitCardDetailContract.Model> modelProvider,
            Provider<DigitCardDetailContract.View> rootViewProvider) {
        return new DigitCardDetailPresenter_Factory(
                digitCardDetailPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
