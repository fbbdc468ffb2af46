/*
 * Fills a MerchantLoginModel's Gson and Application fields from two providers captured at
 * construction. injectMembers checks the target for null and then sets both fields. The static
 * helpers each set one field from a provider passed at the call.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MerchantLoginModel_MembersInjector implements MembersInjector<MerchantLoginModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MerchantLoginModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(MerchantLoginModel instance) {
        // The NullPointerException raised here carries a message and comes before any provider is
        // queried.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<MerchantLoginModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MerchantLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * There is no null check here. A null instance still triggers the provider's get() before the
     * assignment throws.
     */
    public static void injectMApplication(MerchantLoginModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(MerchantLoginModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }
}
