/*
 * Fills the @Inject fields mGson and mApplication on a QuickPaymentModel from two providers.
 * injectMembers sets both fields in one call. The static helpers set one field each on an instance
 * supplied by the caller.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickPaymentModel_MembersInjector
    implements MembersInjector<QuickPaymentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QuickPaymentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(QuickPaymentModel instance) {
    // A null instance fails at once with an explicit message instead of failing at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried again on every injection, so whether two models share a Gson or
    // Application instance depends on how the provider is bound.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<QuickPaymentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QuickPaymentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }


  /**
   * Single-field form of injection. It has no null check, so a null instance throws on the
   * assignment.
   */
  public static void injectMGson(QuickPaymentModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }


  public static void injectMApplication(QuickPaymentModel instance,
      Provider<Application> mApplicationProvider) {
    // Sets only mApplication and leaves mGson as it was.
    instance.mApplication = mApplicationProvider.get();
  }
}
