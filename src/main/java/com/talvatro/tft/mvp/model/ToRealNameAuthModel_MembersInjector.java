/*
 * Sets the injected Gson and Application fields on a ToRealNameAuthModel; the fields are public,
 * so they can be written directly here. injectMembers fills both fields from the providers held
 * since construction, while each static helper fills one field from a caller-supplied provider.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToRealNameAuthModel_MembersInjector implements MembersInjector<ToRealNameAuthModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ToRealNameAuthModel_MembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        mGsonProvider = provider;
        mApplicationProvider = provider2;
    }

    @Override
    public void injectMembers(ToRealNameAuthModel instance) {
        // A null model throws before any provider is queried, so a failed call leaves both
        // providers untouched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Gson is set before Application, but neither field is read during injection, so the order
        // carries no dependency.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<ToRealNameAuthModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new ToRealNameAuthModel_MembersInjector(provider, provider2);
    }

    // mGson
    public static void injectMGson(ToRealNameAuthModel instance, Provider<Gson> provider) {
        instance.mGson = provider.get();
    }

    // mApplication
    public static void injectMApplication(ToRealNameAuthModel instance, Provider<Application> provider) {
        instance.mApplication = provider.get();
    }
}
