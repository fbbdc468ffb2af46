/*
 * Fills the two injected fields of a DeleteAccountProgressModel, its Gson and its Application,
 * from providers stored when the injector is built. The static create only forwards both providers
 * to the constructor, so a factory can obtain an injector without naming the class. injectMembers
 * rejects a null target and then asks each provider for one value, Gson first and Application
 * second. The two static helpers each set a single field from a provider passed in by the caller.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountProgressModel_MembersInjector implements MembersInjector<DeleteAccountProgressModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public DeleteAccountProgressModel_MembersInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.mGsonProvider = gsonProvider;
        this.mApplicationProvider = applicationProvider;
    }

    public static MembersInjector<DeleteAccountProgressModel> create(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new DeleteAccountProgressModel_MembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(DeleteAccountProgressModel instance) {
        // A null target fails at once with a NullPointerException carrying a clear message, before
        // either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    /**
     * Unlike injectMembers, this helper has no explicit null check, so a null instance fails on
     * the field write instead.
     */
    public static void injectMGson(DeleteAccountProgressModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(DeleteAccountProgressModel instance,
            Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
