/*
 * Assigns the mGson and mApplication fields of a LoginVeryfiedCodeModel from providers captured at
 * construction, which lets the factory set them after the constructor. injectMembers sets both
 * fields, while the static per-field methods set just one from a provider given per call, asking
 * that provider afresh each time.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LoginVeryfiedCodeModel_MembersInjector implements MembersInjector<LoginVeryfiedCodeModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public LoginVeryfiedCodeModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<LoginVeryfiedCodeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LoginVeryfiedCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * A null target throws NullPointerException with the given message before any provider is
     * asked for a value.
     */
    @Override
    public void injectMembers(LoginVeryfiedCodeModel instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(LoginVeryfiedCodeModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(LoginVeryfiedCodeModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
