/*
 * Fills the Gson and Application fields of a DigitCardDetailModel from two stored providers.
 * create is a thin wrapper around the constructor. injectMembers throws on a null target and
 * otherwise calls get once on each provider, Gson before Application. The static helpers set one
 * field each from a provider passed in at the call.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigitCardDetailModel_MembersInjector
        implements MembersInjector<DigitCardDetailModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public DigitCardDetailModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DigitCardDetailModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DigitCardDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DigitCardDetailModel instance) {
        // The null target is caught before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    /**
     * There is no explicit null check here, so a null instance throws at the assignment.
     */
    public static void injectMGson(DigitCardDetailModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(
            DigitCardDetailModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
