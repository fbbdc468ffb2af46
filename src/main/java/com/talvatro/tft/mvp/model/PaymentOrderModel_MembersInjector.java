/*
 * Sets the Gson and Application fields of a PaymentOrderModel that has already been constructed,
 * taking each value from its own provider. The factory calls injectMembers right after it builds
 * the model. The static helpers each set a single field for callers that inject fields one at a
 * time.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentOrderModel_MembersInjector implements MembersInjector<PaymentOrderModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PaymentOrderModel_MembersInjector(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(PaymentOrderModel instance) {
        // A null model is rejected at the start, so the error names its cause.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers are asked again on every call. Whether two models share one Gson or
        // Application instance depends on how those providers are scoped.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<PaymentOrderModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PaymentOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * No null check is made here, so a null instance fails on the field write without the message
     * that injectMembers gives.
     */
    public static void injectMGson(PaymentOrderModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(PaymentOrderModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
