/*
 * Sets the Gson and Application fields of a PaymentRecordModel that has already been constructed,
 * taking each value from its own provider. The factory calls injectMembers just after it builds
 * the model. The static helpers each set one field for callers that inject fields separately.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentRecordModel_MembersInjector implements MembersInjector<PaymentRecordModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PaymentRecordModel_MembersInjector(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(PaymentRecordModel instance) {
        // A null model is rejected up front, so the error names its cause.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks both providers again, so whether models share instances depends on the
        // providers' scoping.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<PaymentRecordModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PaymentRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * No null check is made here, so a null instance fails at the field write without the
     * injectMembers message.
     */
    public static void injectMGson(PaymentRecordModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(PaymentRecordModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
