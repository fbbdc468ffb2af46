/*
 * Fills an OpenPaymentCodeModel's public Gson and Application fields from the two providers given
 * at construction. The factory calls injectMembers after building a model, and it sets both
 * fields. The static helpers set one field each and can be used without an injector instance.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OpenPaymentCodeModel_MembersInjector
        implements MembersInjector<OpenPaymentCodeModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OpenPaymentCodeModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(OpenPaymentCodeModel instance) {
        // A null instance stops here with a NullPointerException, before either provider is
        // called.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");

        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<OpenPaymentCodeModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OpenPaymentCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    public static void injectMApplication(
            OpenPaymentCodeModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    /**
     * Overwrites only mGson, calling the given provider once, and leaves the Application field
     * untouched.
     */
    public static void injectMGson(OpenPaymentCodeModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }
}
