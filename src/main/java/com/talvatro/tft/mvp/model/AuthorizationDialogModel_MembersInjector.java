/*
 * Fills the Gson, Application and ConnectService fields of an AuthorizationDialogModel from three
 * Dagger providers. The caller builds one injector through create or the constructor, then calls
 * injectMembers on each model after it is constructed. The static inject methods each set a single
 * field from a provider passed in at call time.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.service.ConnectService;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationDialogModel_MembersInjector implements MembersInjector<AuthorizationDialogModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ConnectService> mConnectServiceProvider;

    public AuthorizationDialogModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider, Provider<ConnectService> mConnectServiceProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mConnectServiceProvider = mConnectServiceProvider;
    }

    public static MembersInjector<AuthorizationDialogModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider, Provider<ConnectService> mConnectServiceProvider) {
        return new AuthorizationDialogModel_MembersInjector(mGsonProvider, mApplicationProvider, mConnectServiceProvider);
    }

    @Override
    public void injectMembers(AuthorizationDialogModel instance) {
        // The null check runs before any provider is asked, so a null target queries no provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether two models share one Gson depends on how
        // that provider is scoped.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
        instance.mConnectService = mConnectServiceProvider.get();
    }

    /**
     * Unlike injectMembers, these static setters do no null check, so a null instance fails at the
     * assignment itself.
     */
    public static void injectMGson(AuthorizationDialogModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(AuthorizationDialogModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMConnectService(AuthorizationDialogModel instance, Provider<ConnectService> mConnectServiceProvider) {
        instance.mConnectService = mConnectServiceProvider.get();
    }
}
