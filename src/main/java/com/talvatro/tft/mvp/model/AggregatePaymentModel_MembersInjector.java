/*
 * Fills the Gson and Application fields of an AggregatePaymentModel after it has been constructed,
 * taking a value from each provider on every injection. injectMembers() sets both fields at once
 * and rejects a null model. The two static methods each set one field from a given provider, for
 * callers that handle a single field.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AggregatePaymentModel_MembersInjector
        implements MembersInjector<AggregatePaymentModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AggregatePaymentModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(AggregatePaymentModel instance) {
        // Fail fast with a clear message instead of a bare NullPointerException on the first field
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<AggregatePaymentModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AggregatePaymentModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    public static void injectMApplication(
            AggregatePaymentModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(AggregatePaymentModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }
}
