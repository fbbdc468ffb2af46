/*
 * Sets the field-injected mGson and mApplication on a TFTCardRechargeInvoiceModel. injectMembers
 * pulls from both stored providers in one pass. The static injectMGson and injectMApplication each
 * set a single field from a provider passed by the caller.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TFTCardRechargeInvoiceModel_MembersInjector implements MembersInjector<TFTCardRechargeInvoiceModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    /**
     * Providers are taken as Gson then Application, the reverse of the field order, and create
     * keeps the same order.
     */
    public TFTCardRechargeInvoiceModel_MembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.mGsonProvider = provider;
        this.mApplicationProvider = provider2;
    }

    public static MembersInjector<TFTCardRechargeInvoiceModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new TFTCardRechargeInvoiceModel_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(TFTCardRechargeInvoiceModel tFTCardRechargeInvoiceModel) {
        // A null model is rejected with a NullPointerException and this message, before either
        // provider's get runs.
        Objects.requireNonNull(tFTCardRechargeInvoiceModel, "Cannot inject members into a null reference");
        tFTCardRechargeInvoiceModel.mGson = this.mGsonProvider.get();
        tFTCardRechargeInvoiceModel.mApplication = this.mApplicationProvider.get();
    }

    public static void injectMGson(TFTCardRechargeInvoiceModel tFTCardRechargeInvoiceModel, Provider<Gson> provider) {
        tFTCardRechargeInvoiceModel.mGson = provider.get();
    }

    public static void injectMApplication(TFTCardRechargeInvoiceModel tFTCardRechargeInvoiceModel, Provider<Application> provider) {
        tFTCardRechargeInvoiceModel.mApplication = provider.get();
    }
}
