/*
 * Fills mGson and mApplication on an already constructed ApplyXiaomiModel from the two providers
 * kept by this injector. injectMembers sets both fields together, while the static injectMGson and
 * injectMApplication each set one from a caller-supplied provider. A fresh provider lookup happens
 * at each injection.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyXiaomiModel_MembersInjector implements MembersInjector<ApplyXiaomiModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyXiaomiModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApplyXiaomiModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ApplyXiaomiModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApplyXiaomiModel instance) {

    // Null input is rejected before any provider is called; otherwise mGson is filled before
    // mApplication.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.mGson = mGsonProvider.get();
      instance.mApplication = mApplicationProvider.get();
    }
  }

  /**
   * These static helpers skip the null check, so a null instance ends in a NullPointerException on
   * assignment.
   */
  public static void injectMGson(ApplyXiaomiModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(ApplyXiaomiModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
