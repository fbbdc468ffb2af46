/*
 * Sets the injected Gson and Application fields of an OpenLinesModel from the two providers it
 * holds. The factory calls injectMembers right after construction. The static injectMGson and
 * injectMApplication helpers each set a single field on their own.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OpenLinesModel_MembersInjector implements MembersInjector<OpenLinesModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OpenLinesModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(OpenLinesModel instance) {
        // A null model is rejected up front with a NullPointerException carrying this message, so
        // neither provider is queried for it.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");

        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<OpenLinesModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OpenLinesModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Unlike injectMembers, this helper has no null check, so a null instance fails on the field
     * write.
     */
    public static void injectMApplication(
            OpenLinesModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(OpenLinesModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }
}
