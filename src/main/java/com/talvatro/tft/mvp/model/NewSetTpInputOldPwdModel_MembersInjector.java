/*
 * Fills the two @Inject fields of NewSetTpInputOldPwdModel from providers. injectMembers sets both
 * at once and is what the factory calls after construction; the static helpers each set a single
 * field.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSetTpInputOldPwdModel_MembersInjector
        implements MembersInjector<NewSetTpInputOldPwdModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewSetTpInputOldPwdModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Rejects null with a NullPointerException before touching any field. Each provider's get() is
     * invoked once per injection, so whether Gson or Application instances are shared depends on
     * those providers.
     */
    @Override
    public void injectMembers(NewSetTpInputOldPwdModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<NewSetTpInputOldPwdModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewSetTpInputOldPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Sets only mGson and lacks the null check that injectMembers performs, so a null instance
     * fails on the assignment instead.
     */
    public static void injectMGson(
            NewSetTpInputOldPwdModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(
            NewSetTpInputOldPwdModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
