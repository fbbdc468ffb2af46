/*
 * Fills CheckCardModel's Gson and Application fields from two providers. injectMembers sets both
 * fields after checking for a null instance. The static injectMGson and injectMApplication each
 * set a single field. Every call asks its provider for a value again.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link CheckCardModel}.
 */
@SuppressWarnings({
        "rawtypes",
        "unchecked",
        "WeakerAccess"
})
public final class CheckCardModel_MembersInjector implements MembersInjector<CheckCardModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CheckCardModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(CheckCardModel instance) {
        // Rejects a null target with an explicit message before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The two assignments are independent, so their order does not matter.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<CheckCardModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CheckCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    // Sets one field only, with no null check; a null instance throws at the assignment.
    public static void injectMGson(CheckCardModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(CheckCardModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
