/*
 * Builds a ready-to-use PhoneRechargePresenter on demand. get() takes a model and a view from its
 * providers and passes them to the presenter's constructor. It then hands the new object to the
 * members injector so its field dependencies are filled before it is returned. Nothing is cached,
 * so every get() call yields a fresh presenter.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.PhoneRechargeContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PhoneRechargePresenter_Factory implements Factory<PhoneRechargePresenter> {
    /**
     * Runs only after the constructor returns, so the presenter's injected fields are still null
     * inside its constructor.
     */
    private final MembersInjector<PhoneRechargePresenter> phoneRechargePresenterMembersInjector;

    private final Provider<PhoneRechargeContract.Model> modelProvider;

    private final Provider<PhoneRechargeContract.View> rootViewProvider;

    public PhoneRechargePresenter_Factory(
            MembersInjector<PhoneRechargePresenter> phoneRechargePresenterMembersInjector,
            Provider<PhoneRechargeContract.Model> modelProvider,
            Provider<PhoneRechargeContract.View> rootViewProvider) {
        this.phoneRechargePresenterMembersInjector = phoneRechargePresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public PhoneRechargePresenter get() {
        // MembersInjectors.injectMembers applies the injector to the new instance and returns that
        // same instance.
        return MembersInjectors.injectMembers(
                phoneRechargePresenterMembersInjector,
                new PhoneRechargePresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<PhoneRechargePresenter> create(
            MembersInjector<PhoneRechargePresenter> phoneRechargePresenterMembersInjector,
            Provider<PhoneRechargeContract.Model> modelProvider,
            Provider<PhoneRechargeContract.View> rootViewProvider) {
        return new PhoneRechargePresenter_Factory(
                phoneRechargePresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
