/*
 * Sets the Gson and Application fields of a DeleteAccountResultModel from the two providers it
 * keeps. create is a plain wrapper around the constructor. injectMembers refuses a null target and
 * then calls get once on each provider, Gson before Application. The static injectMGson and
 * injectMApplication helpers write one field each, using a provider supplied at the call rather
 * than the stored ones.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountResultModel_MembersInjector
        implements MembersInjector<DeleteAccountResultModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public DeleteAccountResultModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DeleteAccountResultModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DeleteAccountResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DeleteAccountResultModel instance) {
        // This check runs before any provider is touched, so a null target leaves both providers
        // unused.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    /**
     * This helper skips the null check, so a null instance throws only when the field is assigned.
     */
    public static void injectMGson(DeleteAccountResultModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(
            DeleteAccountResultModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
