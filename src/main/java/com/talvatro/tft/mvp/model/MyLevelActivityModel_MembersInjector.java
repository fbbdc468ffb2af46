/*
 * Sets the Gson and Application fields on a MyLevelActivityModel from the two providers held at
 * construction. injectMembers fills both fields at once and refuses a null target. The static
 * single-field injectors take their provider as an argument instead of using the stored ones.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLevelActivityModel_MembersInjector
    implements MembersInjector<MyLevelActivityModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MyLevelActivityModel_MembersInjector(
        Provider<Gson> mGsonProvider,
        Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MyLevelActivityModel> create(
        Provider<Gson> mGsonProvider,
        Provider<Application> mApplicationProvider) {
        return new MyLevelActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    public static void injectMApplication(MyLevelActivityModel instance,
                                          Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(MyLevelActivityModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    @Override
    public void injectMembers(MyLevelActivityModel instance) {
        // Rejecting null up front keeps a missing target from surfacing later as a bare
        // field-access crash.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The two fields are independent, so their order does not matter; each provider.get() runs
        // once per call.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }
}
