/*
 * Sets the public Gson and Application fields of NewTFTQRJourneyDetailsModel from providers. The
 * factory invokes injectMembers right after construction to assign both; the static helpers assign
 * one field each.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTFTQRJourneyDetailsModel_MembersInjector
        implements MembersInjector<NewTFTQRJourneyDetailsModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewTFTQRJourneyDetailsModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * A null instance is rejected with NullPointerException. Otherwise each provider's get() runs
     * once and its result is stored, so whether Gson or Application is shared depends on how those
     * providers are scoped.
     */
    @Override
    public void injectMembers(NewTFTQRJourneyDetailsModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<NewTFTQRJourneyDetailsModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewTFTQRJourneyDetailsModel_MembersInjector(
                mGsonProvider, mApplicationProvider);
    }

    public static void injectMGson(
            NewTFTQRJourneyDetailsModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    /**
     * Writes only mApplication and does no null check of its own.
     */
    public static void injectMApplication(
            NewTFTQRJourneyDetailsModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
