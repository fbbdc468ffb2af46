/*
 * Sets RealNameResultModel's injected mGson and mApplication fields from two providers.
 * injectMembers fills both fields and rejects a null target. The static helpers each set one field
 * without that check.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameResultModel_MembersInjector
    implements MembersInjector<RealNameResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealNameResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(RealNameResultModel instance) {
    // Fails fast with a clear message rather than at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are queried again on every call, so any sharing of instances between models
    // comes from the provider bindings.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<RealNameResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RealNameResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }


  /**
   * Sets mGson alone. A null instance throws a NullPointerException on the assignment.
   */
  public static void injectMGson(RealNameResultModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }


  /**
   * Sets mApplication alone and leaves mGson unchanged.
   */
  public static void injectMApplication(RealNameResultModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
