/*
 * Fills mGson and mApplication on a SwitchVersionModel from two providers. The instance method
 * injectMembers sets both fields, and the static injectMGson and injectMApplication each set one
 * field from a provider handed in by the caller.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SwitchVersionModel_MembersInjector implements MembersInjector<SwitchVersionModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    /**
     * Gson provider first, Application provider second, mirrored by create. Swapping the arguments
     * will not compile, since the generic types differ.
     */
    public SwitchVersionModel_MembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.mGsonProvider = provider;
        this.mApplicationProvider = provider2;
    }

    public static MembersInjector<SwitchVersionModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new SwitchVersionModel_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(SwitchVersionModel switchVersionModel) {
        // Fails fast on a null model with a NullPointerException, before any value is fetched.
        Objects.requireNonNull(switchVersionModel, "Cannot inject members into a null reference");
        switchVersionModel.mGson = this.mGsonProvider.get();
        switchVersionModel.mApplication = this.mApplicationProvider.get();
    }

    public static void injectMGson(SwitchVersionModel switchVersionModel, Provider<Gson> provider) {
        switchVersionModel.mGson = provider.get();
    }

    public static void injectMApplication(SwitchVersionModel switchVersionModel, Provider<Application> provider) {
        switchVersionModel.mApplication = provider.get();
    }
}
