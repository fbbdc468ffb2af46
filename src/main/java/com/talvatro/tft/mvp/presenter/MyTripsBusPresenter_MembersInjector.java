/*
 * Fills MyTripsBusPresenter's public mErrorHandler field from a provider. injectMembers throws
 * NullPointerException for a null instance and then assigns the field. The static
 * injectMErrorHandler performs the same assignment without the null check.
 */
package com.talvatro.tft.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyTripsBusPresenter_MembersInjector implements MembersInjector<MyTripsBusPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public MyTripsBusPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    @Override
    public void injectMembers(MyTripsBusPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on every call, so injecting the same presenter twice replaces
        // the handler with whatever the provider currently returns.
        instance.mErrorHandler = mErrorHandlerProvider.get();
    }

    public static MembersInjector<MyTripsBusPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new MyTripsBusPresenter_MembersInjector(mErrorHandlerProvider);
    }

    public static void injectMErrorHandler(MyTripsBusPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
        instance.mErrorHandler = mErrorHandlerProvider.get();
    }
}
