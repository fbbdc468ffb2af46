/*
 * Builds a new VirtualCardRechargePresenter on every get() call and caches nothing between calls.
 * The five constructor arguments are pulled from their Providers, the presenter is constructed,
 * and the result is passed through the stored MembersInjector before it is returned. The order is
 * fixed: construct first, then inject, because injection writes into the object that construction
 * produced.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class VirtualCardRechargePresenter_Factory implements Factory<VirtualCardRechargePresenter> {
    private final MembersInjector<VirtualCardRechargePresenter> virtualCardRechargePresenterMembersInjector;
    private final Provider<CardContract.Model> modelProvider;
    private final Provider<CardContract.VirtualCardRechargeView> viewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Stores the injector and providers without calling them, so none of them is resolved until
     * get() runs.
     */
    public VirtualCardRechargePresenter_Factory(
            MembersInjector<VirtualCardRechargePresenter> virtualCardRechargePresenterMembersInjector,
            Provider<CardContract.Model> modelProvider,
            Provider<CardContract.VirtualCardRechargeView> viewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider) {
        this.virtualCardRechargePresenterMembersInjector = virtualCardRechargePresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.handlerProvider = handlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public VirtualCardRechargePresenter get() {
        // Java evaluates the arguments left to right, model first; if any provider throws, no
        // presenter is created. MembersInjectors.injectMembers runs the injector on the new object
        // and returns that same object.
        return MembersInjectors.injectMembers(
                virtualCardRechargePresenterMembersInjector,
                new VirtualCardRechargePresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        handlerProvider.get(),
                        appManagerProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Static counterpart of the constructor, typed as Factory so callers see only the provider
     * contract.
     */
    public static Factory<VirtualCardRechargePresenter> create(
            MembersInjector<VirtualCardRechargePresenter> virtualCardRechargePresenterMembersInjector,
            Provider<CardContract.Model> modelProvider,
            Provider<CardContract.VirtualCardRechargeView> viewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider) {
        return new VirtualCardRechargePresenter_Factory(
                virtualCardRechargePresenterMembersInjector,
                modelProvider,
                viewProvider,
                handlerProvider,
                appManagerProvider,
                applicationProvider);
    }

}
