/*
 * Completes an ApplyUnicomModel by assigning mGson and mApplication from the two providers
 * captured when this injector is created. injectMembers handles both fields together, while the
 * static injectMGson and injectMApplication each assign one from a provider supplied by the
 * caller. Each injection asks its provider for a value again.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyUnicomModel_MembersInjector implements MembersInjector<ApplyUnicomModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyUnicomModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApplyUnicomModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ApplyUnicomModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApplyUnicomModel instance) {

    // Null input throws at once and neither provider is queried; otherwise mGson is assigned
    // before mApplication.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.mGson = mGsonProvider.get();
      instance.mApplication = mApplicationProvider.get();
    }
  }

  /**
   * No null check in this helper or the next one, so a null instance throws on assignment.
   */
  public static void injectMGson(ApplyUnicomModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(ApplyUnicomModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
