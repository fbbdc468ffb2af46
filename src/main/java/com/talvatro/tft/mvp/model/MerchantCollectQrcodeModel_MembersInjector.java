/*
 * Writes the Gson and Application dependencies into a MerchantCollectQrcodeModel. The two
 * providers are fixed at construction. injectMembers queries each once per call and assigns both
 * fields, while the static helpers assign a single field from a provider supplied per call.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MerchantCollectQrcodeModel_MembersInjector implements MembersInjector<MerchantCollectQrcodeModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MerchantCollectQrcodeModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(MerchantCollectQrcodeModel instance) {
        // Rejects null up front, so neither provider is queried for a null target.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<MerchantCollectQrcodeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MerchantCollectQrcodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * There is no null check. For a null instance the provider is still queried before the
     * assignment throws NullPointerException.
     */
    public static void injectMApplication(MerchantCollectQrcodeModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(MerchantCollectQrcodeModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }
}
