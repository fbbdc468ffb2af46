/*
 * Fills the two injectable fields of WalletConsumptionTradeDetailModel from Dagger providers.
 * injectMembers sets mGson and then mApplication on an existing instance. The static inject
 * methods each set one field for callers that need only one. The model's fields are public, so
 * this class can assign them directly.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WalletConsumptionTradeDetailModel_MembersInjector implements MembersInjector<WalletConsumptionTradeDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WalletConsumptionTradeDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(WalletConsumptionTradeDetailModel instance) {
        // A null instance fails here with a NullPointerException carrying this message, before
        // either provider is asked for a value.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<WalletConsumptionTradeDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WalletConsumptionTradeDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * These helpers do no null check of their own. With a null instance, the provider's get()
     * still runs before the assignment throws a NullPointerException.
     */
    public static void injectMApplication(WalletConsumptionTradeDetailModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(WalletConsumptionTradeDetailModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }
}
