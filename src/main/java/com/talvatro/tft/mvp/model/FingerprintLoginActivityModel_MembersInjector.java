/*
 * Sets the Gson and Application fields of a FingerprintLoginActivityModel from two providers fixed
 * at construction. injectMembers sets both fields in one call, while the static helpers each set
 * one field from a provider passed as an argument. The model's constructor has already run by the
 * time either path is used.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class FingerprintLoginActivityModel_MembersInjector implements MembersInjector<FingerprintLoginActivityModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public FingerprintLoginActivityModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FingerprintLoginActivityModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FingerprintLoginActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the provider given here, not one held by an injector, and leaves mGson as it was.
   */
  public static void injectMApplication(FingerprintLoginActivityModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(FingerprintLoginActivityModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  @Override
  public void injectMembers(FingerprintLoginActivityModel instance) {
    // Fails fast on null, before any provider call. Gson is fetched and assigned first, then
    // Application, each from whatever its provider returns at that moment.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }
}
