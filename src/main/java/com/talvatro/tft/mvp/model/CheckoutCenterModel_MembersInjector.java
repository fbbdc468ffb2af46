/*
 * Fills CheckoutCenterModel's Gson and Application fields from two providers. injectMembers sets
 * both fields after a null check. The static helpers each set one field with no check. Each call
 * pulls a new value from the provider, so the result depends on that provider's scope.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link CheckoutCenterModel}.
 */
@SuppressWarnings({
        "rawtypes",
        "unchecked",
        "WeakerAccess"
})
public final class CheckoutCenterModel_MembersInjector implements MembersInjector<CheckoutCenterModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CheckoutCenterModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(CheckoutCenterModel instance) {
        // A null target is rejected here with a message, before any assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The two assignments are independent of each other.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<CheckoutCenterModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CheckoutCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    // Sets only mGson; passing a null instance throws at the assignment.
    public static void injectMGson(CheckoutCenterModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(CheckoutCenterModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
