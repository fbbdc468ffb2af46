/*
 * Assigns a DealingDetailModel's Gson and Application fields from two providers. injectMembers
 * assigns both, and the two static helpers assign one field each. Each assignment fetches from its
 * provider at that moment, so repeated injection may hand over new objects or the same ones,
 * depending on the provider.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealingDetailModel_MembersInjector implements MembersInjector<DealingDetailModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public DealingDetailModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DealingDetailModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DealingDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DealingDetailModel instance) {
        // Null is rejected before either provider is called, so a bad call leaves no provider
        // state touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Gson comes first; an exception from its provider leaves mApplication unset.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    /**
     * A single-field setter without the null check, so a null instance throws on the assignment.
     */
    public static void injectMGson(DealingDetailModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(
            DealingDetailModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
