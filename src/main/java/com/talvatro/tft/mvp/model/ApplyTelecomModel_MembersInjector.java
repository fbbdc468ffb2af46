/*
 * Writes mGson and mApplication into an existing ApplyTelecomModel from the two providers it
 * holds. injectMembers sets both fields at once, and the static injectMGson and injectMApplication
 * each set one field from a provider passed in. Values are taken from the providers at each
 * injection rather than kept in this class.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyTelecomModel_MembersInjector implements MembersInjector<ApplyTelecomModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyTelecomModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApplyTelecomModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ApplyTelecomModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApplyTelecomModel instance) {

    // A null model is refused before either provider is touched; otherwise Gson is injected first,
    // then Application.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.mGson = mGsonProvider.get();
      instance.mApplication = mApplicationProvider.get();
    }
  }

  /**
   * Neither static helper checks for null, so a null instance fails with a NullPointerException on
   * the field write.
   */
  public static void injectMGson(ApplyTelecomModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(ApplyTelecomModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
