/*
 * Writes the Gson and Application fields of a DeleteAccountVerifyModel from two stored providers.
 * create wraps the constructor and returns the injector as its MembersInjector interface.
 * injectMembers throws on a null target and otherwise takes one value from each provider, in the
 * order Gson then Application. The static helpers set one field each from a provider passed in
 * directly.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountVerifyModel_MembersInjector
        implements MembersInjector<DeleteAccountVerifyModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public DeleteAccountVerifyModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DeleteAccountVerifyModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DeleteAccountVerifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DeleteAccountVerifyModel instance) {
        // Failing here with a NullPointerException gives a clear message before any provider is
        // called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    /**
     * No null check here: a null instance throws at the field assignment instead.
     */
    public static void injectMGson(DeleteAccountVerifyModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(
            DeleteAccountVerifyModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
