/*
 * Assigns mGson and mApplication on an existing ApplyVivoModel using the two providers held by
 * this injector. injectMembers sets both fields in one call, and the static injectMGson and
 * injectMApplication each set one from a provider passed in. Provider values are requested at each
 * injection rather than stored.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyVivoModel_MembersInjector implements MembersInjector<ApplyVivoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyVivoModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApplyVivoModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ApplyVivoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApplyVivoModel instance) {

    // A null instance throws before any provider runs; otherwise the Gson field is written before
    // the Application field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.mGson = mGsonProvider.get();
      instance.mApplication = mApplicationProvider.get();
    }
  }

  /**
   * Unlike injectMembers, these static helpers do no null check, so a null instance fails on the
   * field write.
   */
  public static void injectMGson(ApplyVivoModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(ApplyVivoModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
