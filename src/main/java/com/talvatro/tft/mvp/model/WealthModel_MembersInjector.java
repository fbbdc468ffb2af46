/*
 * Sets the Gson and Application fields of a WealthModel from two Dagger providers. injectMembers
 * fills both fields in that order after a null check. The static helpers each assign a single
 * field. The model's fields are public so this class can reach them.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WealthModel_MembersInjector implements MembersInjector<WealthModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WealthModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(WealthModel instance) {
        // A null target stops here with this message before either provider is asked for a value.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<WealthModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WealthModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Without a null check, a null instance throws only after mApplicationProvider.get() has
     * already run.
     */
    public static void injectMApplication(WealthModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(WealthModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }
}
