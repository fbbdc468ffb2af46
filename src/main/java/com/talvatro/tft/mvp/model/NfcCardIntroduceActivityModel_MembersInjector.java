/*
 * Copies a Gson and an Application from two providers into the public fields of an
 * NfcCardIntroduceActivityModel. injectMembers checks the model for null and then sets both
 * fields. The two static inject helpers set one field each without that check. The factory relies
 * on injectMembers to finish each model after construction.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NfcCardIntroduceActivityModel_MembersInjector
        implements MembersInjector<NfcCardIntroduceActivityModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NfcCardIntroduceActivityModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(NfcCardIntroduceActivityModel instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");

        // Each provider is queried on every injection, so whether two models share one Gson
        // depends on the provider passed in.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<NfcCardIntroduceActivityModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NfcCardIntroduceActivityModel_MembersInjector(
                mGsonProvider, mApplicationProvider);
    }

    public static void injectMApplication(
            NfcCardIntroduceActivityModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(
            NfcCardIntroduceActivityModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }
}
