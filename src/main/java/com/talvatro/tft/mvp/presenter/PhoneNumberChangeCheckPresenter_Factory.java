/*
 * Builds PhoneNumberChangeCheckPresenter instances in two stages. First the constructor receives
 * the model and view taken from their providers; then the members injector fills the injected
 * error-handler field. The providers are stored at construction and read only inside get(), and
 * each get() call creates a new presenter.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.PhoneNumberChangeCheckContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PhoneNumberChangeCheckPresenter_Factory implements Factory<PhoneNumberChangeCheckPresenter> {
    /**
     * Sets the presenter's injected fields once the presenter has been constructed.
     */
    private final MembersInjector<PhoneNumberChangeCheckPresenter>
            phoneNumberChangeCheckPresenterMembersInjector;

    private final Provider<PhoneNumberChangeCheckContract.Model> modelProvider;

    private final Provider<PhoneNumberChangeCheckContract.View> rootViewProvider;

    public PhoneNumberChangeCheckPresenter_Factory(
            MembersInjector<PhoneNumberChangeCheckPresenter>
                    phoneNumberChangeCheckPresenterMembersInjector,
            Provider<PhoneNumberChangeCheckContract.Model> modelProvider,
            Provider<PhoneNumberChangeCheckContract.View> rootViewProvider) {
        this.phoneNumberChangeCheckPresenterMembersInjector = phoneNumberChangeCheckPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    /**
     * The order matters. The presenter exists before injection, so mErrorHandler is still null
     * inside its constructor. The field is set only when injectMembers hands back that same
     * instance.
     */
    @Override
    public PhoneNumberChangeCheckPresenter get() {
        return MembersInjectors.injectMembers(
                phoneNumberChangeCheckPresenterMembersInjector,
                new PhoneNumberChangeCheckPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    /**
     * Static shortcut that calls the constructor with the same three arguments.
     */
    public static Factory<PhoneNumberChangeCheckPresenter> create(
            MembersInjector<PhoneNumberChangeCheckPresenter>
                    phoneNumberChangeCheckPresenterMembersInjector,
            Provider<PhoneNumberChangeCheckContract.Model> modelProvider,
            Provider<PhoneNumberChangeCheckContract.View> rootViewProvider) {
        return new PhoneNumberChangeCheckPresenter_Factory(
                phoneNumberChangeCheckPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
