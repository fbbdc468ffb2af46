/*
 * Dagger factory for the presenter, holding one provider per constructor argument plus a members
 * injector. Each get() asks every provider for a value, builds a new presenter, passes it through
 * the injector and returns it. The presenter declares no injected fields, so all of its
 * dependencies arrive through the constructor.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.UnionPayVerifyCodeContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class UnionPayVCPresenter_Factory implements Factory<UnionPayVCPresenter> {
    /**
     * Applied to each new presenter after its constructor returns.
     */
    private final MembersInjector<UnionPayVCPresenter> unionPayVCPresenterMembersInjector;

    private final Provider<UnionPayVerifyCodeContract.Model> modelProvider;

    private final Provider<UnionPayVerifyCodeContract.View> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    public UnionPayVCPresenter_Factory(
            MembersInjector<UnionPayVCPresenter> unionPayVCPresenterMembersInjector,
            Provider<UnionPayVerifyCodeContract.Model> modelProvider,
            Provider<UnionPayVerifyCodeContract.View> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        this.unionPayVCPresenterMembersInjector = unionPayVCPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public UnionPayVCPresenter get() {
        // Each call requests values from all five providers in constructor order (model, view,
        // error handler, application, app manager), so whether those values are shared is decided
        // by the providers.
        return MembersInjectors.injectMembers(
                unionPayVCPresenterMembersInjector,
                new UnionPayVCPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        rxErrorHandlerProvider.get(),
                        applicationProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static creator that passes all six arguments to the constructor in the same order.
     */
    public static Factory<UnionPayVCPresenter> create(
            MembersInjector<UnionPayVCPresenter> unionPayVCPresenterMembersInjector,
            Provider<UnionPayVerifyCodeContract.Model> modelProvider,
            Provider<UnionPayVerifyCodeContract.View> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        return new UnionPayVCPresenter_Factory(
                unionPayVCPresenterMembersInjector,
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider);
    }
}
