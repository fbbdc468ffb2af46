/*
 * Fills the two field dependencies of an already constructed TripModel, mGson and mApplication,
 * from the providers supplied at creation. The static create method is a shortcut for the
 * constructor. The static inject methods let either field be set on its own, and injectMembers
 * calls both in turn.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TripModel_MembersInjector implements MembersInjector<TripModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TripModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TripModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TripModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TripModel instance) {
    // Fails with a NullPointerException carrying this message before any provider is asked for a
    // value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectMGson(instance, mGsonProvider);
    injectMApplication(instance, mApplicationProvider);
  }

  public static void injectMGson(TripModel instance, Provider<Gson> mGsonProvider) {
    // Asks the provider on every call, so whether instances are shared depends on how that
    // provider is scoped.
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(TripModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
