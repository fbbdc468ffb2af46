/*
 * Sets the Gson and Application fields of a DigitCardBankListModel from two providers held since
 * construction. create only forwards both providers to the constructor. injectMembers rejects a
 * null target and then reads each provider once, Gson first. The two static helpers write one
 * field each from a caller-supplied provider.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigitCardBankListModel_MembersInjector
        implements MembersInjector<DigitCardBankListModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public DigitCardBankListModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DigitCardBankListModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DigitCardBankListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DigitCardBankListModel instance) {
        // The null check comes before any provider call, so nothing is fetched for a null target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    /**
     * This helper has no explicit null check, so a null instance fails when the field is assigned.
     */
    public static void injectMGson(DigitCardBankListModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(
            DigitCardBankListModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
