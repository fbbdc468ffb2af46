/*
 * Fills the two public @Inject fields of a NewVirtualCardModel from its Gson and Application
 * providers. injectMembers sets both at once, while the static helpers set one field each. The
 * factory calls injectMembers right after the constructor, so these fields stay unset until then.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NewVirtualCardModel_MembersInjector
        implements MembersInjector<NewVirtualCardModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewVirtualCardModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(NewVirtualCardModel instance) {
        // A null model fails here with a NullPointerException before either provider is queried.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");

        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<NewVirtualCardModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewVirtualCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Sets only the Application field and leaves Gson as it is; there is no null check, so a null
     * instance throws on the assignment.
     */
    public static void injectMApplication(
            NewVirtualCardModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(NewVirtualCardModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }
}
