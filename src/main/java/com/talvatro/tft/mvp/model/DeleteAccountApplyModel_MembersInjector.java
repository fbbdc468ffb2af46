/*
 * Sets a DeleteAccountApplyModel's Gson and Application fields from two providers. injectMembers
 * sets both together, and the two static helpers set one each. Values are fetched from the
 * providers at the time of the call, so the provider's scope decides whether models share the same
 * objects.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountApplyModel_MembersInjector implements MembersInjector<DeleteAccountApplyModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public DeleteAccountApplyModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DeleteAccountApplyModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DeleteAccountApplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DeleteAccountApplyModel instance) {
        // A null model is caught here, before any provider is touched, and a NullPointerException
        // carries the reason.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Gson is fetched and assigned first, so a failure there leaves mApplication unset.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    /**
     * Sets only the Gson field; there is no null check, so a null instance throws on the
     * assignment.
     */
    public static void injectMGson(DeleteAccountApplyModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(
            DeleteAccountApplyModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
