/*
 * Sets the Gson and Application fields of a PersonalInfoExportActivityModel that has already been
 * constructed, taking each value from its own provider. The factory calls injectMembers right
 * after construction. The static helpers each set one field on their own, for callers that inject
 * fields one at a time.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoExportActivityModel_MembersInjector implements MembersInjector<PersonalInfoExportActivityModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PersonalInfoExportActivityModel_MembersInjector(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(PersonalInfoExportActivityModel instance) {
        // A null model is rejected first, with a message that names the cause.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both providers are asked again on each call. Whether models share a Gson or Application
        // instance depends on the providers' scoping.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<PersonalInfoExportActivityModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PersonalInfoExportActivityModel_MembersInjector(
                mGsonProvider, mApplicationProvider);
    }

    /**
     * Unlike injectMembers, this has no null check, so a null instance fails at the field write
     * without a descriptive message.
     */
    public static void injectMGson(
            PersonalInfoExportActivityModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(
            PersonalInfoExportActivityModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
