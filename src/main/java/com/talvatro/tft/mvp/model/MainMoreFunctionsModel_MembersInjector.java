/*
 * Fills the Gson and Application fields of a MainMoreFunctionsModel from providers held since
 * construction. injectMembers sets both in one pass after a null check. The static helpers each
 * set one field from a provider the caller passes in.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MainMoreFunctionsModel_MembersInjector implements MembersInjector<MainMoreFunctionsModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MainMoreFunctionsModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(MainMoreFunctionsModel instance) {
        // A null instance fails here with a NullPointerException before either provider is
        // queried.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<MainMoreFunctionsModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MainMoreFunctionsModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Neither static helper checks for null. With a null instance the provider's get() still runs,
     * and the NullPointerException only comes at the field assignment.
     */
    public static void injectMApplication(MainMoreFunctionsModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(MainMoreFunctionsModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }
}
