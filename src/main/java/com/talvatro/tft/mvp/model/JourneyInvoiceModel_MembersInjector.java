/*
 * Fills the Gson and Application fields of a JourneyInvoiceModel from two providers that are held
 * for the injector's lifetime. injectMembers sets both fields, while the two static methods each
 * set one field from a provider passed in at call time.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class JourneyInvoiceModel_MembersInjector implements MembersInjector<JourneyInvoiceModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public JourneyInvoiceModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<JourneyInvoiceModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new JourneyInvoiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * A null instance is rejected with a NullPointerException before any field is touched. Each
     * provider is then asked once, so a provider that creates new objects yields fresh ones for
     * every injection.
     */
    @Override
    public void injectMembers(JourneyInvoiceModel instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(JourneyInvoiceModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(JourneyInvoiceModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
