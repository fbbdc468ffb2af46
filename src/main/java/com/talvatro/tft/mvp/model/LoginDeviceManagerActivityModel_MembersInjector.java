/*
 * Writes Gson and Application instances into a LoginDeviceManagerActivityModel's public fields,
 * taking each from a Provider fixed at construction. create() is a static shortcut to the
 * constructor, and the static injectMGson and injectMApplication let one field be set from a
 * provider supplied per call.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LoginDeviceManagerActivityModel_MembersInjector implements MembersInjector<LoginDeviceManagerActivityModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public LoginDeviceManagerActivityModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<LoginDeviceManagerActivityModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LoginDeviceManagerActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * The null check comes first, so a null target fails with a clear message instead of at the
     * field write. Each provider's get() is called once per injection.
     */
    @Override
    public void injectMembers(LoginDeviceManagerActivityModel instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(LoginDeviceManagerActivityModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(LoginDeviceManagerActivityModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
