/*
 * Injects the Gson and Application fields of an ApplyCardIntroductionModel after construction.
 * injectMembers() checks for a null model, then assigns both fields by calling get() on each
 * provider at that moment. The static injectMGson() and injectMApplication() do the same for a
 * single field, without the null check.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyCardIntroductionModel_MembersInjector
        implements MembersInjector<ApplyCardIntroductionModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ApplyCardIntroductionModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(ApplyCardIntroductionModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls the providers again, so two models share a Gson only if the
        // provider hands back the same object.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<ApplyCardIntroductionModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ApplyCardIntroductionModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    public static void injectMApplication(
            ApplyCardIntroductionModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(ApplyCardIntroductionModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }
}
