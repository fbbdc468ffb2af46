/*
 * Creates PhoneNumberChangePresenter instances. get() builds one from the model and view
 * providers, then passes it to the members injector, so the error-handler field is set before the
 * instance is returned. Every get() call yields a fresh presenter.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.PhoneNumberChangeContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PhoneNumberChangePresenter_Factory implements Factory<PhoneNumberChangePresenter> {
    /**
     * Applies the presenter's injected fields after the constructor has run.
     */
    private final MembersInjector<PhoneNumberChangePresenter> phoneNumberChangePresenterMembersInjector;

    private final Provider<PhoneNumberChangeContract.Model> modelProvider;

    private final Provider<PhoneNumberChangeContract.View> rootViewProvider;

    public PhoneNumberChangePresenter_Factory(
            MembersInjector<PhoneNumberChangePresenter> phoneNumberChangePresenterMembersInjector,
            Provider<PhoneNumberChangeContract.Model> modelProvider,
            Provider<PhoneNumberChangeContract.View> rootViewProvider) {
        this.phoneNumberChangePresenterMembersInjector =
                phoneNumberChangePresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    /**
     * The constructor runs first and field injection second, so code in the presenter's
     * constructor sees a null mErrorHandler.
     */
    @Override
    public PhoneNumberChangePresenter get() {
        return MembersInjectors.injectMembers(
                phoneNumberChangePresenterMembersInjector,
                new PhoneNumberChangePresenter(modelProvider.get(), rootViewProvider.get()));
    }

    /**
     * Static entry point, equivalent to calling the public constructor with the same arguments.
     */
    public static Factory<PhoneNumberChangePresenter> create(
            MembersInjector<PhoneNumberChangePresenter> phoneNumberChangePresenterMembersInjector,
            Provider<PhoneNumberChangeContract.Model> modelProvider,
            Provider<PhoneNumberChangeContract.View> rootViewProvider) {
        return new PhoneNumberChangePresenter_Factory(
                phoneNumberChangePresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
