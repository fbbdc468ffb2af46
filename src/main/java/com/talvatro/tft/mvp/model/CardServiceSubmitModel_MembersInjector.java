/*
 * Sets the two injected fields of CardServiceSubmitModel from their providers. injectMembers sets
 * both fields and rejects a null instance. The two static helpers each set one field on its own.
 * Each call asks the provider again, so what gets stored depends on how that provider is scoped.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link CardServiceSubmitModel}.
 */
@SuppressWarnings({
        "rawtypes",
        "unchecked",
        "WeakerAccess"
})
public final class CardServiceSubmitModel_MembersInjector implements MembersInjector<CardServiceSubmitModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CardServiceSubmitModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(CardServiceSubmitModel instance) {
        // A null target fails here with a clear message, instead of as a bare NullPointerException
        // at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Gson is set before Application; neither step depends on the other.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<CardServiceSubmitModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CardServiceSubmitModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    // Sets only mGson and has no null check, so a null instance throws at the field write.
    public static void injectMGson(
            CardServiceSubmitModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(
            CardServiceSubmitModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
