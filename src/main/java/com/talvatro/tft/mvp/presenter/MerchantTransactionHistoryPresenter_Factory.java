/*
 * Builds MerchantTransactionHistoryPresenter instances for Dagger. get() takes a model and a view
 * from their providers, runs the constructor, and then hands the new object to the members
 * injector, which fills the four @Inject fields. The constructor therefore runs before those
 * fields are set, so code inside it cannot use them. create() is the static entry point that wires
 * the three providers into a factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.MerchantTransactionHistoryContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MerchantTransactionHistoryPresenter_Factory
        implements Factory<MerchantTransactionHistoryPresenter> {
    /**
     * Sets the field-injected dependencies after construction, as the companion members injector
     * defines.
     */
    private final MembersInjector<MerchantTransactionHistoryPresenter>
            merchantTransactionHistoryPresenterMembersInjector;

    private final Provider<MerchantTransactionHistoryContract.Model> modelProvider;

    private final Provider<MerchantTransactionHistoryContract.View> rootViewProvider;

    public MerchantTransactionHistoryPresenter_Factory(
            MembersInjector<MerchantTransactionHistoryPresenter>
                    merchantTransactionHistoryPresenterMembersInjector,
            Provider<MerchantTransactionHistoryContract.Model> modelProvider,
            Provider<MerchantTransactionHistoryContract.View> rootViewProvider) {
        this.merchantTransactionHistoryPresenterMembersInjector =
                merchantTransactionHistoryPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public MerchantTransactionHistoryPresenter get() {
        // Each call asks both providers again and creates a new presenter. The instance returned
        // is the one the injector has just filled.
        return MembersInjectors.injectMembers(
                merchantTransactionHistoryPresenterMembersInjector,
                new MerchantTransactionHistoryPresenter(
                        modelProvider.get(), rootViewProvider.get()));
    }

    /**
     * Equivalent to the constructor, exposed as a static method that returns the Factory interface
     * type.
     */
    public static Factory<MerchantTransactionHistoryPresenter> create(
            MembersInjector<MerchantTransactionHistoryPresenter>
                    merchantTransactionHistoryPresenterMembersInjector,
            Provider<MerchantTransactionHistoryContract.Model> modelProvider,
            Provider<MerchantTransactionHistoryContract.View> rootViewProvider) {
        return new MerchantTransactionHistoryPresenter_Factory(
                merchantTransactionHistoryPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
