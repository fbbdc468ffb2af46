/*
 * Sets the Gson and Application fields of a MainMoreModel from two providers captured at
 * construction. injectMembers sets both after rejecting a null instance. The two static helpers
 * each set a single field from a provider given per call.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MainMoreModel_MembersInjector implements MembersInjector<MainMoreModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MainMoreModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(MainMoreModel instance) {
        // Null is rejected here, before any provider is asked for a value.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<MainMoreModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MainMoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * There is no null check here. With a null instance the provider is still queried, and the
     * NullPointerException comes at the field assignment.
     */
    public static void injectMApplication(MainMoreModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(MainMoreModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }
}
