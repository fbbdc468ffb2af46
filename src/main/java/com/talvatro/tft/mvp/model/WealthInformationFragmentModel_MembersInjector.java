/*
 * Assigns the Gson and Application fields of a WealthInformationFragmentModel from two Dagger
 * providers. injectMembers sets both fields, Gson first. The static helpers each set a single
 * field. The model declares these fields public so that this class can write to them directly.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WealthInformationFragmentModel_MembersInjector implements MembersInjector<WealthInformationFragmentModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WealthInformationFragmentModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(WealthInformationFragmentModel instance) {
        // Rejects a null target up front with this message, so neither provider is consulted for a
        // null instance.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<WealthInformationFragmentModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WealthInformationFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * No null check here. For a null instance, mApplicationProvider.get() is evaluated first and
     * the field write then throws a NullPointerException.
     */
    public static void injectMApplication(WealthInformationFragmentModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(WealthInformationFragmentModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }
}
