/*
 * Sets the Gson and Application fields on an AgreeHighFrequencySupplementModel once its
 * constructor has run. injectMembers() requires a non-null model and calls each provider's get()
 * anew every time, so the values depend on how those providers are scoped. injectMGson() and
 * injectMApplication() each set only one field, from the provider they are given.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreeHighFrequencySupplementModel_MembersInjector
        implements MembersInjector<AgreeHighFrequencySupplementModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AgreeHighFrequencySupplementModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(AgreeHighFrequencySupplementModel instance) {
        // A null model is rejected with an explicit message before either provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<AgreeHighFrequencySupplementModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AgreeHighFrequencySupplementModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Sets only mApplication and leaves mGson as it was; there is no null check here, so a null
     * model throws on the assignment.
     */
    public static void injectMApplication(
            AgreeHighFrequencySupplementModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(
            AgreeHighFrequencySupplementModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }
}
