/*
 * Assigns the Gson and Application fields of an ApplyHuaweiModel after construction.
 * injectMembers() rejects a null model, then takes a value from each provider at call time.
 * injectMGson() and injectMApplication() are static helpers that each set just one field from a
 * provider passed in.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyHuaweiModel_MembersInjector implements MembersInjector<ApplyHuaweiModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ApplyHuaweiModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(ApplyHuaweiModel instance) {
        // The check runs before either provider is read, so a null model causes no provider work.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<ApplyHuaweiModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ApplyHuaweiModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    public static void injectMApplication(
            ApplyHuaweiModel instance, Provider<Application> mApplicationProvider) {
        // There is no null check here, so a null model fails on the assignment itself.
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(ApplyHuaweiModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }
}
