/*
 * Fills ConfirmPaymentModel's Gson and Application fields from two providers. injectMembers sets
 * both fields and throws on a null instance. The static helpers each set a single field without
 * that check. Every call asks the provider again, so the stored value depends on that provider's
 * scope.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link ConfirmPaymentModel}.
 */
@SuppressWarnings({
        "rawtypes",
        "unchecked",
        "WeakerAccess"
})
public final class ConfirmPaymentModel_MembersInjector implements MembersInjector<ConfirmPaymentModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ConfirmPaymentModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(ConfirmPaymentModel instance) {
        // Rejects a null target with an explicit message before anything is assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Gson is set before Application; the two steps do not depend on each other.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<ConfirmPaymentModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ConfirmPaymentModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    public static void injectMGson(ConfirmPaymentModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    // Sets only mApplication, with no null check, so a null instance throws at the field write.
    public static void injectMApplication(
            ConfirmPaymentModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
