/*
 * Sets RechargeCountFailedModel's mGson and mApplication from two providers. injectMembers sets
 * both fields on a checked non-null instance. The static helpers set one field each.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeCountFailedModel_MembersInjector
    implements MembersInjector<RechargeCountFailedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RechargeCountFailedModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(RechargeCountFailedModel instance) {
    // Rejects a null target with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is called anew for every injection. The provider bindings decide whether
    // models share a Gson or Application instance.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<RechargeCountFailedModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RechargeCountFailedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }


  /**
   * Single-field form that has no null check, so a null instance throws on the assignment itself.
   */
  public static void injectMGson(RechargeCountFailedModel instance,
      Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }


  /**
   * Sets only mApplication and leaves any earlier mGson value unchanged.
   */
  public static void injectMApplication(RechargeCountFailedModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
