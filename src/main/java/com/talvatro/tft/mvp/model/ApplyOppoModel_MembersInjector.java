/*
 * Sets mGson and mApplication on an existing ApplyOppoModel from two providers captured at
 * construction. injectMembers does both fields in one call, while the static injectMGson and
 * injectMApplication each set one field from a provider passed in. A value is fetched from the
 * provider on every injection rather than stored here.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyOppoModel_MembersInjector implements MembersInjector<ApplyOppoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyOppoModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApplyOppoModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ApplyOppoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApplyOppoModel instance) {

    // A null instance throws before any provider is called, so a failed injection leaves no field
    // half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.mGson = mGsonProvider.get();
      instance.mApplication = mApplicationProvider.get();
    }
  }

  /**
   * No null check here, unlike injectMembers: a null instance ends in a NullPointerException on
   * assignment.
   */
  public static void injectMGson(ApplyOppoModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(ApplyOppoModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
