/*
 * Fills a DcepConfirmAmountModel's Gson and Application fields from two providers. injectMembers
 * sets both at once, and the two static helpers each set one field. Every call asks its provider
 * again, so whether models end up sharing one Gson or Application depends on how those providers
 * are scoped.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only the two providers and holds no reference to any model it has filled, so one injector
 * can serve many instances.
 */
public final class DcepConfirmAmountModel_MembersInjector implements MembersInjector<DcepConfirmAmountModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public DcepConfirmAmountModel_MembersInjector(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DcepConfirmAmountModel> create(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new DcepConfirmAmountModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DcepConfirmAmountModel instance) {
        // A null instance is rejected here, before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Gson is assigned before Application, so if the Gson provider throws, the Application
        // field stays unset.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    /**
     * Sets one field without needing an injector object, but skips the null check, so a null
     * instance fails on the assignment itself.
     */
    public static void injectMGson(DcepConfirmAmountModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(
            DcepConfirmAmountModel instance, Provider<Application> mApplicationProvider
    ) {
        instance.mApplication = mApplicationProvider.get();
    }
}
