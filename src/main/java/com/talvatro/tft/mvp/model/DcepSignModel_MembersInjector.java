/*
 * Writes a DcepSignModel's Gson and Application fields from two providers. injectMembers fills
 * both, while injectMGson and injectMApplication fill one each. Each call fetches a fresh value
 * from the provider, and the provider's scope decides whether that value is shared.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DcepSignModel_MembersInjector implements MembersInjector<DcepSignModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public DcepSignModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DcepSignModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DcepSignModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DcepSignModel instance) {
        // Fails fast on a null model, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Order matters on failure: if getting Gson throws, mApplication is left untouched.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    /**
     * Sets a single field with no null check, so a null instance throws on the assignment.
     */
    public static void injectMGson(DcepSignModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(
            DcepSignModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
