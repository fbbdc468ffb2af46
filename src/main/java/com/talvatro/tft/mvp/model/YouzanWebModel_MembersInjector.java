/*
 * Fills the Gson and Application fields of a YouzanWebModel from two Dagger providers.
 * injectMembers assigns both fields, Gson first, after rejecting a null target. The static helpers
 * each assign one field. The model keeps these fields public so this class can write them
 * directly.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class YouzanWebModel_MembersInjector implements MembersInjector<YouzanWebModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public YouzanWebModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(YouzanWebModel instance) {
        // A null instance is rejected with this message before any provider is called.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<YouzanWebModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new YouzanWebModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * There is no null check here. For a null instance, the provider is still called before the
     * field write throws a NullPointerException.
     */
    public static void injectMApplication(YouzanWebModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(YouzanWebModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }
}
