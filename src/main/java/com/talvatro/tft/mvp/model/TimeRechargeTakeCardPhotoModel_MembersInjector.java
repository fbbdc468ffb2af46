/*
 * Fills the injected Gson and Application fields of a TimeRechargeTakeCardPhotoModel from two
 * providers. injectMembers sets both fields at once, while each static helper sets one field from
 * a provider passed in on that call.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeRechargeTakeCardPhotoModel_MembersInjector implements MembersInjector<TimeRechargeTakeCardPhotoModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public TimeRechargeTakeCardPhotoModel_MembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        mGsonProvider = provider;
        mApplicationProvider = provider2;
    }

    @Override
    public void injectMembers(TimeRechargeTakeCardPhotoModel instance) {
        // A null model fails fast with a NullPointerException before either provider is asked for
        // a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get on the providers again, so whether two models share one Gson
        // depends on how those providers are scoped.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<TimeRechargeTakeCardPhotoModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new TimeRechargeTakeCardPhotoModel_MembersInjector(provider, provider2);
    }

    // mGson
    public static void injectMGson(TimeRechargeTakeCardPhotoModel instance, Provider<Gson> provider) {
        instance.mGson = provider.get();
    }

    // mApplication
    public static void injectMApplication(TimeRechargeTakeCardPhotoModel instance, Provider<Application> provider) {
        instance.mApplication = provider.get();
    }
}
