/*
 * Sets RailwayPrepareDeductionDetailModel's mGson and mApplication fields from two providers.
 * injectMembers sets both fields on a non-null instance. The static helpers set one field each on
 * an instance the caller already holds.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RailwayPrepareDeductionDetailModel_MembersInjector
    implements MembersInjector<RailwayPrepareDeductionDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RailwayPrepareDeductionDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(RailwayPrepareDeductionDetailModel instance) {
    // A null instance is rejected with an explicit NullPointerException before any field is
    // written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked again on every injection. Whether the values are shared between
    // models depends on how the providers are bound.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<RailwayPrepareDeductionDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RailwayPrepareDeductionDetailModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }


  /**
   * Sets only mGson. There is no null check here, so a null instance throws on the assignment.
   */
  public static void injectMGson(RailwayPrepareDeductionDetailModel instance,
      Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }


  /**
   * The counterpart of injectMGson for mApplication. It leaves mGson untouched.
   */
  public static void injectMApplication(RailwayPrepareDeductionDetailModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
