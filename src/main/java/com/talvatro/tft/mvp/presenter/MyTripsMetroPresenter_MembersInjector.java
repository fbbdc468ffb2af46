/*
 * Assigns MyTripsMetroPresenter's public mErrorHandler from the supplied provider. injectMembers
 * first rejects a null presenter with NullPointerException and then sets the field. The static
 * injectMErrorHandler sets the same field directly, skipping the null check.
 */
package com.talvatro.tft.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyTripsMetroPresenter_MembersInjector implements MembersInjector<MyTripsMetroPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public MyTripsMetroPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    @Override
    public void injectMembers(MyTripsMetroPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is called each time, so re-injecting a presenter overwrites its handler
        // with the provider's current result.
        instance.mErrorHandler = mErrorHandlerProvider.get();
    }

    public static MembersInjector<MyTripsMetroPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new MyTripsMetroPresenter_MembersInjector(mErrorHandlerProvider);
    }

    public static void injectMErrorHandler(MyTripsMetroPresenter instance,
                                           Provider<RxErrorHandler> mErrorHandlerProvider) {
        instance.mErrorHandler = mErrorHandlerProvider.get();
    }
}
