/*
 * Injects Gson and Application into the public fields of a MetroInfoModel. The instance method
 * checks for null and fills both fields from the stored providers. The static methods fill one
 * field each from a provider the caller passes.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MetroInfoModel_MembersInjector implements MembersInjector<MetroInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MetroInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(MetroInfoModel instance) {
    // Throws before touching either provider, so a null instance never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<MetroInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MetroInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Without a null check, a null instance fails with a NullPointerException on the field write.
   */
  public static void injectMGson(MetroInfoModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      MetroInfoModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
