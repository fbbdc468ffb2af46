/*
 * Fills the Gson and Application fields of an ApplyCardRechargeModel once it exists.
 * injectMembers() throws on a null model; otherwise it reads both providers and assigns Gson
 * first. The static injectMGson() and injectMApplication() each set one field from a given
 * provider.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyCardRechargeModel_MembersInjector
        implements MembersInjector<ApplyCardRechargeModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ApplyCardRechargeModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(ApplyCardRechargeModel instance) {
        // Without this check the first assignment would still throw, but with no message naming
        // the cause.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<ApplyCardRechargeModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ApplyCardRechargeModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    public static void injectMApplication(
            ApplyCardRechargeModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    /**
     * Reads the provider on each call, so repeated calls may assign different Gson objects
     * depending on the provider.
     */
    public static void injectMGson(ApplyCardRechargeModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }
}
