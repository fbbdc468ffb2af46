/*
 * Fills a MerchantCollectOrderDetailModel's Gson and Application fields from two providers kept
 * since construction. injectMembers sets both at once. The static injectMApplication and
 * injectMGson each set one field from a provider the caller passes, and create() just builds an
 * injector around two providers.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MerchantCollectOrderDetailModel_MembersInjector implements MembersInjector<MerchantCollectOrderDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MerchantCollectOrderDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(MerchantCollectOrderDetailModel instance) {
        // A null instance throws here with the given message, before either provider is asked.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<MerchantCollectOrderDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MerchantCollectOrderDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * This helper skips the null check. The provider's get() runs first, and then the assignment
     * to a null instance throws NullPointerException.
     */
    public static void injectMApplication(MerchantCollectOrderDetailModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(MerchantCollectOrderDetailModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }
}
