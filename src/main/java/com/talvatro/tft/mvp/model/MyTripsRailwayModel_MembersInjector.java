/*
 * Assigns the Gson and Application fields of a MyTripsRailwayModel from two providers.
 * injectMembers fills both fields after checking the target is not null. The static injectMGson
 * and injectMApplication each set one field from a provider the caller supplies. create forwards
 * the providers to the constructor.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTripsRailwayModel_MembersInjector
    implements MembersInjector<MyTripsRailwayModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MyTripsRailwayModel_MembersInjector(
        Provider<Gson> mGsonProvider,
        Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MyTripsRailwayModel> create(
        Provider<Gson> mGsonProvider,
        Provider<Application> mApplicationProvider) {
        return new MyTripsRailwayModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    public static void injectMApplication(MyTripsRailwayModel instance,
                                          Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(MyTripsRailwayModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    @Override
    public void injectMembers(MyTripsRailwayModel instance) {
        // A null target fails fast here instead of at the first field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is queried once per call, so whether Gson or Application objects are
        // shared depends on how the providers are bound.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }
}
