/*
 * Fills a DeleteAccountConfirmModel's Gson and Application fields from two providers.
 * injectMembers sets both fields, and injectMGson and injectMApplication each set one. Each set
 * fetches from its provider anew, so whether models share the same Gson or Application depends on
 * how the providers are scoped.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountConfirmModel_MembersInjector implements MembersInjector<DeleteAccountConfirmModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public DeleteAccountConfirmModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DeleteAccountConfirmModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DeleteAccountConfirmModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DeleteAccountConfirmModel instance) {
        // Checks for a null model before calling either provider, so a misuse fails with a clear
        // message and no provider call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Gson is assigned before Application; if the Gson provider throws, the Application field
        // is never written.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    /**
     * Fills only mGson and has no null check, so passing null throws when the field is assigned.
     */
    public static void injectMGson(DeleteAccountConfirmModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(
            DeleteAccountConfirmModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
