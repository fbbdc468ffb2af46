/*
 * Performs field injection for AssistMineModel. injectMembers sets both the Gson and the
 * Application field from their providers, and the two static helpers each set one field on their
 * own. It must be given an instance that has already been constructed, which the factory ensures
 * by calling it after the constructor.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AssistMineModel_MembersInjector implements MembersInjector<AssistMineModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AssistMineModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AssistMineModel> create(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new AssistMineModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(AssistMineModel instance) {
        // Rejects a null instance with this message before any field is written.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(AssistMineModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    /**
     * Sets only mApplication and leaves mGson untouched.
     */
    public static void injectMApplication(AssistMineModel instance,
            Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
