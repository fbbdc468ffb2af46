/*
 * Fills the Gson, Application and ConnectService fields of an AuthorizationManagementModel from
 * three Dagger providers. The factory for that model calls injectMembers right after the
 * constructor, and each field is read fresh from its provider on every call. The static inject
 * methods set a single field from a provider passed in at call time.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.service.ConnectService;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationManagementModel_MembersInjector implements MembersInjector<AuthorizationManagementModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ConnectService> mConnectServiceProvider;

    public AuthorizationManagementModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider, Provider<ConnectService> mConnectServiceProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mConnectServiceProvider = mConnectServiceProvider;
    }

    public static MembersInjector<AuthorizationManagementModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider, Provider<ConnectService> mConnectServiceProvider) {
        return new AuthorizationManagementModel_MembersInjector(mGsonProvider, mApplicationProvider, mConnectServiceProvider);
    }

    @Override
    public void injectMembers(AuthorizationManagementModel instance) {
        // The null check runs before any provider is asked, so a null target queries no provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These are the public fields the model reads later; mConnectService in particular backs
        // userAuthList.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
        instance.mConnectService = mConnectServiceProvider.get();
    }

    /**
     * These static setters do no null check, so a null instance fails at the assignment itself.
     */
    public static void injectMGson(AuthorizationManagementModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(AuthorizationManagementModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMConnectService(AuthorizationManagementModel instance, Provider<ConnectService> mConnectServiceProvider) {
        instance.mConnectService = mConnectServiceProvider.get();
    }
}
