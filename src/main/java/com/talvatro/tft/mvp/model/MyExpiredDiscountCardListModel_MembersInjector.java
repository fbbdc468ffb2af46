/*
 * Fills the two injectable fields of MyExpiredDiscountCardListModel from a Gson provider and an
 * Application provider. injectMembers writes both fields in one pass after rejecting a null
 * instance. The static injectMGson and injectMApplication each write one field from a provider the
 * caller passes in, and create wraps the constructor.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyExpiredDiscountCardListModel_MembersInjector
    implements MembersInjector<MyExpiredDiscountCardListModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MyExpiredDiscountCardListModel_MembersInjector(
        Provider<Gson> mGsonProvider,
        Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MyExpiredDiscountCardListModel> create(
        Provider<Gson> mGsonProvider,
        Provider<Application> mApplicationProvider) {
        return new MyExpiredDiscountCardListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    public static void injectMApplication(MyExpiredDiscountCardListModel instance,
                                          Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(MyExpiredDiscountCardListModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    @Override
    public void injectMembers(MyExpiredDiscountCardListModel instance) {
        // A null target fails here with a clear NullPointerException rather than at the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection, so whether models share one Gson or
        // Application object depends on the provider's binding.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }
}
