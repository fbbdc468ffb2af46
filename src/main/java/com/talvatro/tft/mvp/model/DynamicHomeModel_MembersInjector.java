/*
 * Fills the Gson and Application fields of an existing DynamicHomeModel from two Dagger providers.
 * injectMembers sets both fields after a null check. The static helpers set one field each and
 * have no such check. DynamicHomeModel_Factory applies this injector to every model it builds.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicHomeModel_MembersInjector implements MembersInjector<DynamicHomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicHomeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DynamicHomeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DynamicHomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DynamicHomeModel instance) {
    // Rejects a null target before either provider is asked for a value, so nothing is set
    // partially.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are public, which lets them be assigned directly here.
    // DynamicHomeModel.onDestroy clears them again.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * A null instance here ends in a NullPointerException from the field write itself.
   */
  public static void injectMGson(DynamicHomeModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(DynamicHomeModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
