/*
 * Fills the Gson and Application fields of a ParkinglotActivityModel from two providers that are
 * fixed when the injector is built. injectMembers sets both fields in one pass once it has checked
 * the target, while the static helpers each set one field from a provider passed in on the call.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkinglotActivityModel_MembersInjector implements MembersInjector<ParkinglotActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ParkinglotActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ParkinglotActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ParkinglotActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ParkinglotActivityModel instance) {
    // A null target throws a NullPointerException before either provider is asked for a value, so
    // no field is partly set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * These static helpers have no null check of their own, so a null instance fails on the field
   * write instead.
   */
  public static void injectMGson(ParkinglotActivityModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(ParkinglotActivityModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
