/*
 * Sets the Gson and Application fields of a PaymentProcessingModel that has already been
 * constructed, taking each value from its own provider. The factory calls injectMembers right
 * after construction. The two static helpers each set one field on their own.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentProcessingModel_MembersInjector implements MembersInjector<PaymentProcessingModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PaymentProcessingModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(PaymentProcessingModel instance) {
        // A null model is rejected first, with a message that names the problem.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The two fields are filled from fresh provider calls, so which Gson or Application object
        // a model gets depends on how each provider is scoped.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<PaymentProcessingModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PaymentProcessingModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * There is no null check here, so a null instance fails at the field write without the
     * descriptive message.
     */
    public static void injectMGson(PaymentProcessingModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(PaymentProcessingModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
