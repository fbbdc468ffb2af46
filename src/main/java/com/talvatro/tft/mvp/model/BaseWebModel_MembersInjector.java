/*
 * Sets the Gson and Application fields of a BaseWebModel from two Dagger providers. The factory
 * calls injectMembers on each newly constructed model, and each call reads both providers again.
 * The static methods set one field each from a provider given at call time.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseWebModel_MembersInjector implements MembersInjector<BaseWebModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public BaseWebModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BaseWebModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BaseWebModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(BaseWebModel instance) {
        // The null check runs before any provider is asked, so a null target queries no provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    /**
     * These static setters do no null check, so a null instance fails at the assignment itself.
     */
    public static void injectMGson(BaseWebModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(BaseWebModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
